/*
 * Decodes standard Base64 text into bytes, using the alphabet built in the static block: A–Z, a–z,
 * 0–9, '+' and '/'. decode strips whitespace in place and decodes every full quadruple except the
 * last. It then handles the last quadruple separately, so that one or two '=' pads shorten the
 * result. Malformed input yields null, while empty or whitespace-only text yields an empty array.
 */
package unnamed;

public final class Base643 {

  private static char PAD = '=';

  private static byte[] decodeTable = new byte[128];

  private static char[] encodeTable = new char[64];

  static {
    for (int i = 0; i < 128; i++) {
      // -1 marks characters outside the alphabet, which isValidBase64Char rejects.
      decodeTable[i] = (byte)(-1);
    }
    for (int i = 'Z'; i >= 'A'; i--) {
      decodeTable[i] = (byte)(i - 'A');
    }
    for (int i = 'z'; i >= 'a'; i--) {
      decodeTable[i] = (byte)(i - 'a' + 26);
    }
    for (int i = '9'; i >= '0'; i--) {
      decodeTable[i] = (byte)(i - '0' + 52);
    }
    decodeTable['+'] = 62;
    decodeTable['/'] = 63;

    for (int i = 0; i <= 25; i++)
      encodeTable[i] = (char)('A' + i);

    for (int i = 26, j = 0; i <= 51; i++, j++)
      encodeTable[i] = (char)('a' + j);

    for (int i = 52, j = 0; i <= 61; i++, j++)
      encodeTable[i] = (char)('0' + j);
    encodeTable[62] = '+';
    encodeTable[63] = '/';
  }


  private static boolean isWhitespace(char c) {
    return (c == ' ' || c == '\r' || c == '\n' || c == '\t');
  }

  private static boolean isPad(char octect) {
    return (octect == PAD);
  }

  private static boolean isValidBase64Char(char octect) {
    // The < 128 test keeps non-ASCII characters from indexing past the 128-entry table.
    return ((octect < 128) && (decodeTable[octect] != -1));
  }



  public static byte[] decode(String base64) {
    byte[] compressedData = null;
    if(base64 != null) {
      char[] data = base64.toCharArray();
      int len = removeWhitespace(data);

      // After whitespace is removed, the length must be a multiple of 4, so "TWE" returns null.
      if (len % 4 != 0) {
        return compressedData;
      }

      int numberQuadruple = (len / 4);

      if (numberQuadruple == 0)
        compressedData = new byte[0];
      else {
        byte decodedData[] = null;
        byte b1 = 0, b2 = 0, b3 = 0, b4 = 0;
        char d1 = 0, d2 = 0, d3 = 0, d4 = 0;

        int i = 0;
        int dataIndex = 0;
        int encodedIndex = 0;

        decodedData = new byte[(numberQuadruple) * 3];

        // Every quadruple except the last must hold four alphabet characters; a '=' here counts as
        // invalid and returns null.
        for (; i < (numberQuadruple - 1); i++) {
          if (!isValidBase64Char(d1 = data[dataIndex++])
              || !isValidBase64Char(d2 = data[dataIndex++])
              || !isValidBase64Char(d3 = data[dataIndex++])
              || !isValidBase64Char(d4 = data[dataIndex++]))
            return compressedData;

          b1 = decodeTable[d1];
          b2 = decodeTable[d2];
          b3 = decodeTable[d3];
          b4 = decodeTable[d4];

          decodedData[encodedIndex++] = (byte) (b1 << 2 | b2 >> 4);
          decodedData[encodedIndex++] = (byte) (((b2 & 0xf) << 4) | ((b3 >> 2) & 0xf));
          decodedData[encodedIndex++] = (byte) (b3 << 6 | b4);

        }

        if (!isValidBase64Char(d1 = data[dataIndex++])
            || !isValidBase64Char(d2 = data[dataIndex++])) {
          return compressedData;
        }

        b1 = decodeTable[d1];
        b2 = decodeTable[d2];

        d3 = data[dataIndex++];
        d4 = data[dataIndex++];
        if (!isValidBase64Char(d3) || !isValidBase64Char(d4)) {
          if (isPad(d3) && isPad(d4)) {
            // With two pads only one byte is kept, and the low four bits of the second character
            // must be zero. "TQ==" gives T=19 and Q=16, so 19<<2 | 16>>4 = 77, the single byte
            // 'M'.
            if ((b2 & 0xf) != 0)
              return compressedData;

            byte[] tmp = new byte[i * 3 + 1];
            System.arraycopy(decodedData, 0, tmp, 0, i * 3);
            tmp[encodedIndex] = (byte) (b1 << 2 | b2 >> 4);
            compressedData = tmp;
          } else if (!isPad(d3) && isPad(d4)) {
            // With one pad two bytes are kept, and the low two bits of the third character must be
            // zero. "TWE=" gives 19, 22 and 4, which produce 77 ('M') and (6<<4)|1 = 97 ('a').
            b3 = decodeTable[d3];
            if ((b3 & 3) != 0)
              return compressedData;

            byte[] tmp = new byte[i * 3 + 2];
            System.arraycopy(decodedData, 0, tmp, 0, i * 3);
            tmp[encodedIndex++] = (byte) (b1 << 2 | b2 >> 4);
            tmp[encodedIndex] = (byte) (((b2 & 0xf) << 4) | ((b3 >> 2) & 0xf));
            compressedData = tmp;

          }

          // This point is also reached when a pad comes before a non-pad, as in "TQ=A". Neither
          // branch sets compressedData, so null is returned.
          return compressedData;
        }

        b3 = decodeTable[d3];
        b4 = decodeTable[d4];
        decodedData[encodedIndex++] = (byte) (b1 << 2 | b2 >> 4);
        decodedData[encodedIndex++] = (byte) (((b2 & 0xf) << 4) | ((b3 >> 2) & 0xf));
        decodedData[encodedIndex++] = (byte) (b3 << 6 | b4);

        compressedData = decodedData;
        return compressedData;
      }
    }
    return compressedData;
  }

  /**
   * Moves the non-whitespace characters to the front of the same array and returns their count;
   * decode ignores the characters after that count.
   */
  private static int removeWhitespace(char[] data) {
    int newSize = 0;
    if(data != null) {

      for (char character : data) {
        if (!isWhitespace(character))
          data[newSize++] = character;
      }
    }
    return newSize;
  }
}
