package app.shimmer;

import proto.KeyTemplate;
import proto.OutputPrefixType;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.J_2;

public final class KeyTemplateHolder {
    public final KeyTemplate proto;

    public KeyTemplateHolder(KeyTemplate proto) {
        this.proto = proto;
    }

    public static KeyTemplateHolder create(
            String typeUrl, byte[] key, KeyPrefixType prefixType) {
        J_2 builder = KeyTemplate.newBuilder();
        // Each setter on builder.b is preceded by builder.d(). Keep that pairing when adding
        // fields.
        builder.d();
        KeyTemplate.setTypeUrl((KeyTemplate) builder.b, typeUrl);
        // copyFrom copies key, so later writes to the caller's array do not reach the template.
        ByteString byteString = ByteString.copyFrom(key);
        builder.d();
        KeyTemplate.setValue((KeyTemplate) builder.b, byteString);
        OutputPrefixType outputPrefixType;
        switch (prefixType) {
            case TINK -> outputPrefixType = OutputPrefixType.TINK;
            case LEGACY -> outputPrefixType = OutputPrefixType.LEGACY;
            case RAW -> outputPrefixType = OutputPrefixType.RAW;
            case CRUNCHY -> outputPrefixType = OutputPrefixType.CRUNCHY;
            // Reached only if KeyPrefixType gains a constant without a matching case here.
            default -> {
                throw new IllegalArgumentException("Unknown output prefix type");
            }
        }
        builder.d();

        KeyTemplate.setOutputPrefixType((KeyTemplate) builder.b, outputPrefixType);
        return new KeyTemplateHolder((KeyTemplate) builder.a());
    }
}
