package app;

import com.ixrabex.Native;

/**
 * Both methods hand their argument straight to Native without checking it. Neither the seed nor
 * the count is validated or copied here.
 */
public final class SecureRandomUtil
{

    /****************************************************
     * Seeds the native random number generator.
     *
     * @param seed The bytes to use as a seed.
     *
     ***************************************************/
    public static void seedRandom(byte[] seed)
    {
		Native.RANDseed(seed);
    }

    /****************************************************
     * Obtains random bytes from the native random
     * number generator.
     *
     * @param count The number of bytes to retrieve.
     * @return The requested bytes.
     *
     ***************************************************/
    public static byte[] getRandomBytes(int count)
    {
		return Native.RANDget(count);
    }
}
