/*
 * Declares a one-method contract that maps an input byte array to an output byte array under an
 * integer mode, letting any JCA checked exception escape to the caller.
 */
package app.crypto;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public interface CipherTransform {

    /**
     * The mode's meaning is left to implementations; callers must catch or rethrow each of the six
     * listed checked exceptions.
     */
    public byte[] transform(byte[] input, int mode) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException;

}
