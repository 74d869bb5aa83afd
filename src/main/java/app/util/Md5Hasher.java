/*
 * Computes MD5 digests as lowercase hex strings by two routes. hashString runs a hand-written MD5
 * over the string's bytes: reset loads the starting state, update gathers input into 64-byte
 * blocks and feeds each full block to transform, and finish pads, appends the bit count and writes
 * digestBytes. hashFile, hashStream and hashText use MessageDigest instead, read the input in
 * 1024-byte chunks and format the result with toHex. An instance keeps its digest state, hexDigest
 * and messageDigest between calls, and each route re-initialises the parts it uses; hash works on
 * a fresh instance.
 */
package app.util;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

public class Md5Hasher {
    /**
     * Rotate amounts for transform's steps, four per round: the first four serve ff, then the next
     * groups serve gg, hh and ii.
     */
    public final int shift7 = 7;
    public final int shift12 = 12;
    public final int shift17 = 17;
    public final int shift22 = 22;
    public final int shift5 = 5;
    public final int shift9 = 9;
    public final int shift14 = 14;
    public final int shift20 = 20;
    public final int shift4 = 4;
    public final int shift11 = 11;
    public final int shift16 = 16;
    public final int shift23 = 23;
    public final int shift6 = 6;
    public final int shift10 = 10;
    public final int shift15 = 15;
    public final int shift21 = 21;
    /**
     * Padding source for finish: a 0x80 byte followed by zeros, 64 bytes long, which covers the
     * largest pad length finish asks for (64, when 56 bytes are buffered).
     */
    public final byte[] padding = new byte[]{
            (byte) 0x80, (byte) 0x00, (byte) 0x00, (byte) 0x00,
            (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
            (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
            (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
            (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
            (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
            (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
            (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
            (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
            (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
            (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
            (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
            (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
            (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
            (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
            (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00
    };

    /**
     * Set only by hashString, to the 32-character hex form of the latest hand-computed digest.
     */
    public String hexDigest;

    /**
     * long buffers holding the hash as it evolves.
     *
     */
    private long[] state = new long[4];
    /**
     * count is the number of input bits into the MD5 so far, mod 2^64. count[0]
     * is the bottom 32 bits, count[1] is the top 32 bits.
     *
     * @see #finish
     * @see #transform
     */
    private long[] count = new long[2];
    /**
     * input bytes that did not yet fit into a 64-byte chunk for processing
     *
     * @see #update
     * @see #transform
     */
    private byte[] buffer = new byte[64];
    /**
     * the bottom-line digest.
     *
     */
    private byte[] digestBytes = new byte[16];
    /**
     * Replaced with a new MD5 instance at the start of hashStream and hashText.
     */
    private MessageDigest messageDigest = null;
    /**
     * Lowercase hex alphabet indexed by a nibble value from 0 to 15.
     */
    private char[] hexChars = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Construct a message digest producer ready to accept bytes to digest.
     */
    public Md5Hasher() {
        reset();
    }

    /**
     * Per-bit choice: where x is set take y, else take z; only the low 32 bits of the result
     * survive the int cast in ff.
     */
    private long auxF(long x, long y, long z) {
        return (x & y) | (~x & z);
    }

    /**
     * Per-bit choice driven by z: x where z is set, y where z is clear.
     */
    private long auxG(long x, long y, long z) {
        return (x & z) | (y & ~z);
    }

    /**
     * Bitwise parity of the three words, used by the third round.
     */
    private long auxH(long x, long y, long z) {
        return (x ^ y ^ z);
    }

    /**
     * The inverted z sets the high bits of the long as well, and the int cast in ii discards them.
     */
    private long auxI(long x, long y, long z) {
        return (y ^ (x | ~z));
    }

    /**
     * Reads little-endian 32-bit words, with bytes j..j+3 becoming word j/4 and block[j] the
     * lowest byte; len must be a multiple of 4. Example: bytes 01 02 03 04 give 0x04030201.
     */
    private void bytesToWords(long[] X, byte[] block, int len) {
        int i = 0;
        int j = 0;
        while (j < len) {
            X[i] = toUnsigned(block[j]) |
                    (toUnsigned(block[j + 1]) << 8) |
                    (toUnsigned(block[j + 2]) << 16) |
                    (toUnsigned(block[j + 3]) << 24);
            i++;
            j += 4;
        }
    }

    /**
     * Adds a, the mixed value, the input word and the step constant; the int cast keeps that sum
     * modulo 2^32. v + b is long arithmetic, so the return value can carry bits above 32, and
     * later int casts and the masking in wordsToBytes drop them.
     */
    private long ff(long a, long b, long c, long d, long x, long s, long t) {
        int u = (int) (a + auxF(b, c, d) + x + t);
        // Rotates left by s within 32 bits: u >>> (32 - s) brings the top s bits round to the
        // bottom. Example: s = 7 turns 0x80000000 into 0x40.
        int v = (u << s) | (u >>> (32 - s));

        return (v + b);
    }

    /**
     * Same step shape as ff, but it mixes with auxG; used by the second round.
     */
    private long gg(long a, long b, long c, long d, long x, long s, long t) {
        int u = (int) (a + auxG(b, c, d) + x + t);
        int v = (u << s) | (u >>> (32 - s));

        return (v + b);
    }

    /**
     * One step of the third MD5 round.
     */
    private long hh(long a, long b, long c, long d, long x, long s, long t) {
        int u = (int) (a + auxH(b, c, d) + x + t);
        int v = (u << s) | (u >>> (32 - s));

        return (v + b);
    }


    // One step of the fourth MD5 round.
    private long ii(long a, long b, long c, long d, long x, long s, long t) {
        int u = (int) (a + auxI(b, c, d) + x + t);
        int v = (u << s) | (u >>> (32 - s));

        return (v + b);
    }

    /**
     * Inverse of bytesToWords: writes each word's low 32 bits as four little-endian bytes and
     * ignores everything above bit 31.
     */
    private void wordsToBytes(byte[] block, long[] X, int len) {
        int i = 0;
        int j = 0;
        while (j < len) {
            block[j] = (byte) (X[i] & 0xffL);
            block[j + 1] = (byte) ((X[i] >>> 8) & 0xffL);
            block[j + 2] = (byte) ((X[i] >>> 16) & 0xffL);
            block[j + 3] = (byte) ((X[i] >>> 24) & 0xffL);
            i++;
            j += 4;
        }
    }

    /**
     * Pads the input, appends the bit count and writes the digest. This method
     * is called after the input fed to this class through one or more calls to
     * update.
     *
     * @see #reset
     * @see #update
     */
    private void finish() {
        byte[] bits = new byte[8];

        // The bit count is captured before padding, because the update calls below increase count.
        wordsToBytes(bits, count, 8);

        // count[0] holds bits so far: >>> 3 turns them into bytes, and & 0x3f gives the offset
        // within the current 64-byte block.
        int bb = (int) (count[0] >>> 3);
        int cc = bb & 0x3f;
        int index = cc;
        // Pads until 56 bytes sit in the block, leaving room for the 8 length bytes. Example: 3
        // bytes of input give index 3 and padlen 53, and the length then completes exactly one
        // block; index 60 gives padlen 60, so the length lands in a second block.
        int padlen = (index < 56) ? (56 - index) : (120 - index);
        update(padding, padlen);

        update(bits, 8);
        // The final update has transformed the block holding the length, so state now holds the
        // finished digest.
        wordsToBytes(digestBytes, state, 16);
    }

    /**
     * Clears the bit count and loads the fixed MD5 starting words; buffer needs no clearing,
     * because a zero count makes update start filling it at offset 0.
     */
    private void reset() {
        count[0] = 0;
        count[1] = 0;

        state[0] = 0x67452301L;
        state[1] = 0xefcdab89L;
        state[2] = 0x98badcfeL;
        state[3] = 0x10325476L;
    }

    private void copyBytes(byte[] to, byte[] from, int toOffset, int fromOffset, int len) {
        for (int i = 0; i < len; i++) {
            to[toOffset + i] = from[fromOffset + i];
        }
    }


    /**
     * Mixes one 64-byte block into state in 64 steps, four rounds of 16. Each round has its own
     * mixing function, its own order of the 16 input words and its own four rotate amounts, and
     * each step adds a fixed constant; the trailing numbers count the steps.
     */
    private void transform(byte[] block) {
        long a = state[0];
        long b = state[1];
        long cc = state[2];
        long d = state[3];
        long[] x = new long[16];

        bytesToWords(x, block, 64);

        a = ff(a, b, cc, d, x[0], shift7, 0xd76aa478L);  // 1
        d = ff(d, a, b, cc, x[1], shift12, 0xe8c7b756L);  // 2
        cc = ff(cc, d, a, b, x[2], shift17, 0x242070dbL); // 3
        b = ff(b, cc, d, a, x[3], shift22, 0xc1bdceeeL);  // 4
        a = ff(a, b, cc, d, x[4], shift7, 0xf57c0fafL);   // 5
        d = ff(d, a, b, cc, x[5], shift12, 0x4787c62aL);  // 6
        cc = ff(cc, d, a, b, x[6], shift17, 0xa8304613L); // 7
        b = ff(b, cc, d, a, x[7], shift22, 0xfd469501L);  // 8
        a = ff(a, b, cc, d, x[8], shift7, 0x698098d8L);   // 9
        d = ff(d, a, b, cc, x[9], shift12, 0x8b44f7afL);  // 10
        cc = ff(cc, d, a, b, x[10], shift17, 0xffff5bb1L); // 11
        b = ff(b, cc, d, a, x[11], shift22, 0x895cd7beL); // 12
        a = ff(a, b, cc, d, x[12], shift7, 0x6b901122L);  // 13
        d = ff(d, a, b, cc, x[13], shift12, 0xfd987193L); // 14
        cc = ff(cc, d, a, b, x[14], shift17, 0xa679438eL);// 15
        b = ff(b, cc, d, a, x[15], shift22, 0x49b40821L); // 16

        a = gg(a, b, cc, d, x[1], shift5, 0xf61e2562L);   // 17
        d = gg(d, a, b, cc, x[6], shift9, 0xc040b340L);   // 18
        cc = gg(cc, d, a, b, x[11], shift14, 0x265e5a51L); // 19
        b = gg(b, cc, d, a, x[0], shift20, 0xe9b6c7aaL);  // 20
        a = gg(a, b, cc, d, x[5], shift5, 0xd62f105dL);   // 21
        d = gg(d, a, b, cc, x[10], shift9, 0x02441453L);  // 22
        cc = gg(cc, d, a, b, x[15], shift14, 0xd8a1e681L); // 23
        b = gg(b, cc, d, a, x[4], shift20, 0xe7d3fbc8L);  // 24
        a = gg(a, b, cc, d, x[9], shift5, 0x21e1cde6L);   // 25
        d = gg(d, a, b, cc, x[14], shift9, 0xc33707d6L);  // 26
        cc = gg(cc, d, a, b, x[3], shift14, 0xf4d50d87L); // 27
        b = gg(b, cc, d, a, x[8], shift20, 0x455a14edL);  // 28
        a = gg(a, b, cc, d, x[13], shift5, 0xa9e3e905L);  // 29
        d = gg(d, a, b, cc, x[2], shift9, 0xfcefa3f8L);   // 30
        cc = gg(cc, d, a, b, x[7], shift14, 0x676f02d9L); // 31
        b = gg(b, cc, d, a, x[12], shift20, 0x8d2a4c8aL); // 32

        a = hh(a, b, cc, d, x[5], shift4, 0xfffa3942L);   // 33
        d = hh(d, a, b, cc, x[8], shift11, 0x8771f681L);  // 34
        cc = hh(cc, d, a, b, x[11], shift16, 0x6d9d6122L); // 35
        b = hh(b, cc, d, a, x[14], shift23, 0xfde5380cL); // 36
        a = hh(a, b, cc, d, x[1], shift4, 0xa4beea44L);   // 37
        d = hh(d, a, b, cc, x[4], shift11, 0x4bdecfa9L);  // 38
        cc = hh(cc, d, a, b, x[7], shift16, 0xf6bb4b60L); // 39
        b = hh(b, cc, d, a, x[10], shift23, 0xbebfbc70L); // 40
        a = hh(a, b, cc, d, x[13], shift4, 0x289b7ec6L);  // 41
        d = hh(d, a, b, cc, x[0], shift11, 0xeaa127faL);  // 42
        cc = hh(cc, d, a, b, x[3], shift16, 0xd4ef3085L); // 43
        b = hh(b, cc, d, a, x[6], shift23, 0x04881d05L);  // 44
        a = hh(a, b, cc, d, x[9], shift4, 0xd9d4d039L);   // 45
        d = hh(d, a, b, cc, x[12], shift11, 0xe6db99e5L); // 46
        cc = hh(cc, d, a, b, x[15], shift16, 0x1fa27cf8L); // 47
        b = hh(b, cc, d, a, x[2], shift23, 0xc4ac5665L);  // 48

        a = ii(a, b, cc, d, x[0], shift6, 0xf4292244L);   // 49
        d = ii(d, a, b, cc, x[7], shift10, 0x432aff97L);  // 50
        cc = ii(cc, d, a, b, x[14], shift15, 0xab9423a7L); // 51
        b = ii(b, cc, d, a, x[5], shift21, 0xfc93a039L);  // 52
        a = ii(a, b, cc, d, x[12], shift6, 0x655b59c3L);  // 53
        d = ii(d, a, b, cc, x[3], shift10, 0x8f0ccc92L);  // 54
        cc = ii(cc, d, a, b, x[10], shift15, 0xffeff47dL); // 55
        b = ii(b, cc, d, a, x[1], shift21, 0x85845dd1L);  // 56
        a = ii(a, b, cc, d, x[8], shift6, 0x6fa87e4fL);   // 57
        d = ii(d, a, b, cc, x[15], shift10, 0xfe2ce6e0L); // 58
        cc = ii(cc, d, a, b, x[6], shift15, 0xa3014314L); // 59
        b = ii(b, cc, d, a, x[13], shift21, 0x4e0811a1L); // 60
        a = ii(a, b, cc, d, x[4], shift6, 0xf7537e82L);   // 61
        d = ii(d, a, b, cc, x[11], shift10, 0xbd3af235L); // 62
        cc = ii(cc, d, a, b, x[2], shift15, 0x2ad7d2bbL); // 63
        b = ii(b, cc, d, a, x[9], shift21, 0xeb86d391L);  // 64

        // Adding the block's result onto the prior state chains the blocks together; the longs may
        // grow past 32 bits, but only their low 32 bits reach digestBytes.
        state[0] += a;
        state[1] += b;
        state[2] += cc;
        state[3] += d;
    }

    /**
     * Appends inputLen bytes from inbuf: it completes the partial block in buffer, transforms
     * every further full 64-byte block and keeps the tail in buffer for the next call or for
     * finish.
     */
    private void update(byte[] inbuf, int inputLen) {
        int i = 0;
        int index = 0;
        int partLen = 0;
        byte[] block = new byte[64];
        // index is the number of bytes already waiting in buffer, taken from the count before this
        // input is added.
        index = (int) (count[0] >>> 3) & 0x3f;

        long val = count[0];
        long val2 = inputLen << 3;
        count[0] = val + val2;

        // Two-word counter scheme: a wrapped low word carries into count[1], and inputLen >>> 29
        // adds the bits of inputLen * 8 that lie above bit 31.
        if (count[0] < val2) {
            count[1]++;
        }

        count[1] += (inputLen >>> 29);
        partLen = 64 - index;

        // Example: with index 40 and inputLen 100, partLen 24 completes buffer, bytes 24..87 form
        // a second block, and the last 12 bytes wait in buffer (40 + 100 = 2*64 + 12).
        if (inputLen >= partLen) {

            copyBytes(buffer, inbuf, index, 0, partLen);
            transform(buffer);

            for (i = partLen; i + 63 < inputLen; i += 64) {
                copyBytes(block, inbuf, 0, i, 64);
                transform(block);
            }

            index = 0;
        } else {
            i = 0;
        }

        // Stores the leftover tail; when no block was completed, i is 0 and the whole input is
        // placed after index.
        copyBytes(buffer, inbuf, index, i, inputLen - i);
    }

    /**
     * Writes two lowercase hex digits per byte, high nibble first; for example 0x3a gives "3a".
     */
    private String toHex(byte[] b) {
        StringBuilder sb = new StringBuilder(b.length * 2);

        for (int i = 0; i < b.length; i++) {
            sb.append(hexChars[(b[i] & 0xf0) >>> 4]);
            sb.append(hexChars[b[i] & 0x0f]);
        }

        return sb.toString();
    }

    /**
     * Same nibble formatting as toHex for a single byte, using its own local alphabet.
     */
    public String byteToHex(byte b) {
        char[] array = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                'a', 'b', 'c', 'd', 'e', 'f'};
        char[] hexChar = {array[(b & 0xf0) >>> 4], array[b & 0x0f]};

        return new String(hexChar);
    }

    /**
     * Returns null when the file cannot be opened or read; hashStream closes the stream itself,
     * and the finally block closes it once more here.
     */
    public String hashFile(File file) {
        InputStream is = null;

        try {
            is = new FileInputStream(file);

            return hashStream(is);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }


        return null;
    }

    /**
     * Hashes the string's bytes in the platform default charset with the hand-written MD5,
     * resetting first so earlier input does not carry over. A null argument or any exception
     * yields an empty string rather than null.
     */
    public String hashString(String inbuf) {
        try {
            if (inbuf != null) {
                reset();
                update(inbuf.getBytes(), inbuf.getBytes().length);
                finish();
                hexDigest = "";

                // Builds the 32-character hex string from all 16 digest bytes.
                for (int i = 0; i < 16; i++) {
                    hexDigest += byteToHex(digestBytes[i]);
                }

                return hexDigest;
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();

            return "";
        }
    }

    /**
     * Reads the stream to its end through MessageDigest and closes the wrapper on both the success
     * and the failure path; any exception gives null.
     */
    public String hashStream(InputStream input) {
        BufferedInputStream in = null;
        // This local buffer shadows the field of the same name, so the hand-written MD5 state is
        // left alone.
        byte[] buffer = new byte[1024];
        int numRead = 0;

        try {
            messageDigest = MessageDigest.getInstance("MD5");
            in = new BufferedInputStream(input);

            while ((numRead = in.read(buffer)) > 0) {
                messageDigest.update(buffer, 0, numRead);
            }

            in.close();

            return toHex(messageDigest.digest());
        } catch (Exception e) {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Exception ioe) {
                ioe.printStackTrace();
            }

            e.printStackTrace();
        }

        return null;
    }

    /**
     * Encodes text in the platform default charset and hashes it through hashStream; a null text
     * throws inside the try, and the method returns null. hashStream replaces the MessageDigest
     * created here.
     */
    public String hashText(final String text) {
        String buffer = null;

        try {
            messageDigest = MessageDigest.getInstance("MD5");
            ByteArrayInputStream byteStream = new ByteArrayInputStream(text.getBytes());
            buffer = hashStream(byteStream);
            byteStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return buffer;
    }

    /**
     * Works on a new instance, so this object's state, digestBytes and hexDigest are not changed.
     */
    public String hash(String inbuf) {
        return new Md5Hasher().hashString(inbuf);
    }

    /**
     * Maps a signed byte to 0..255; for example (byte) 0xF0, which is -16, becomes 240.
     */
    public long toUnsigned(final byte b) {
        if ((int) b < 0) {
            return (int) b & 0x00ff;
        } else {
            return (int) b;
        }
    }
}
