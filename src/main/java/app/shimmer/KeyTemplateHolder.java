/*
 * Builds a Tink KeyTemplate proto from a type URL, the given bytes as its value, and a
 * KeyPrefixType, then wraps the proto in a holder.
 */
package app.shimmer;

import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;

import com.google.crypto.tink.shaded.protobuf.ByteString;

public final class KeyTemplateHolder {
    public final KeyTemplate proto;

    public KeyTemplateHolder(KeyTemplate proto) {
        this.proto = proto;
    }

    public static KeyTemplateHolder create(
            String typeUrl, byte[] key, KeyPrefixType prefixType) {
        KeyTemplate.Builder builder = KeyTemplate.newBuilder();
        builder.setTypeUrl(typeUrl);
        // copyFrom takes a copy, so later changes to key do not alter the built template.
        ByteString byteString = ByteString.copyFrom(key);
        builder.setValue(byteString);
        OutputPrefixType outputPrefixType;
        // Each constant maps to the Tink OutputPrefixType of the same name. A null prefixType
        // throws NullPointerException at the switch and never reaches the default branch.
        switch (prefixType) {
            case TINK -> outputPrefixType = OutputPrefixType.TINK;
            case LEGACY -> outputPrefixType = OutputPrefixType.LEGACY;
            case RAW -> outputPrefixType = OutputPrefixType.RAW;
            case CRUNCHY -> outputPrefixType = OutputPrefixType.CRUNCHY;
            default -> {
                throw new IllegalArgumentException("Unknown output prefix type");
            }
        }
        builder.setOutputPrefixType(outputPrefixType);
        return new KeyTemplateHolder(builder.build());
    }
}
