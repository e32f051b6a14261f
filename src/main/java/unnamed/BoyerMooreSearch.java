/*
 * Searches byte arrays for a byte pattern with the Boyer-Moore bad-character rule. Each search
 * first maps every pattern byte to its rightmost index. It then compares a window of the text
 * against the pattern from right to left, and on a mismatch uses that map to slide the window
 * forward. findAll keeps scanning after each hit, while indexOf stops at the first one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Boyer-Moore 字节串匹配算法实现
 */
public class BoyerMooreSearch {

  /**
   * 在目标byte[] text中找出所有包含pattern子串的位置
   * 
   * @param pattern 模式
   * @param text 文本
   * @return 出现下标组成的数组
   */
  public static List<Integer> findAll(final byte[] pattern, final byte[] text) {

    List<Integer> ret = new ArrayList<Integer>();
    final int N = text.length;
    final int M = pattern.length;

    final Map<Byte, Integer> lastOccurrenceMap = buildLastOccurrenceMap(pattern);

    int s = 0; // 模式串与文本是s个字符重叠在一起的

    // s stays valid while the window's last byte s + M - 1 is in the text. A mismatched byte
    // absent from the pattern lets s jump past it. Otherwise the shift is i minus its rightmost
    // index, at least 1. Example: pattern abc in xxbabc gives b at 2 (shift 1), then a at 3 (shift
    // 2), then a match at 3.
    while (s + M - 1 < N) {
      for (int i = M - 1; i >= 0; i--) {
        byte chr = text[s + i];
        byte pchar = pattern[i];
        if (s + i >= N)
          break;
        if (chr != pchar) {
          Integer lo = lastOccurrenceMap.get(chr);
          if (lo == null) {
            s = s + i + 1;
          } else {
            s += Math.max(1, i - lo);
          }
          break;
        } else {
          if (i == 0) {
            ret.add(Integer.valueOf(s));
            // Moving on by one after a hit lets overlapping matches count, so aa in aaa yields 0
            // and 1.
            s++;
          }
        }
      }
    }
    return ret;
  }

  /**
   * 查找目标中出现目标的第一个位置
   * 
   * @return -1 未找到； >= 0 模式串出现的第一个位置
   */
  public static int indexOf(final byte[] pattern, final byte[] text) {

    int N = text.length;
    int M = pattern.length;

    final Map<Byte, Integer> lastOccurrenceMap = buildLastOccurrenceMap(pattern);

    int s = 0; // 模式串在文本中的对齐位置

    while (s + M - 1 < N) {
      for (int i = M - 1; i >= 0; i--) {
        byte chr = text[s + i];
        byte pchar = pattern[i];
        if (s + i >= N)
          break;
        if (chr != pchar) {
          Integer lo = lastOccurrenceMap.get(chr);
          if (lo == null) {
            s = s + i + 1;
          } else {
            s += Math.max(1, i - lo);
          }
          break;
        } else {
          if (i == 0) {
            return s;
          }
        }
      }
    }
    return -1;
  }

  /**
   * 构建对应字符map
   */
  private static Map<Byte, Integer> buildLastOccurrenceMap(final byte[] pattern) {
    // Example: for abca the right-to-left scan stores a→3 first and skips index 0, giving b→1 and
    // c→2.
    Map<Byte, Integer> m = new HashMap<Byte, Integer>();
    // 例如, if t = "abcdef", then we initialize last as lastMap [a] = 0,
    // lastMap [b] = 1, lastMap [c] = 2, lastMap [d] = 3, lastMap [e] = 4, lastMap [f] = 5.
    for (int i = pattern.length - 1; i >= 0; i--) { // 自右向左遍历模式串
      Byte chr = pattern[i];
      if (!m.containsKey(chr)) {
        // 右侧对应字符优先，此步骤由自右向左实现，排除同一字符出现多次但不同位置形成的误差
        m.put(chr, i);
      }
    }
    return m;
  }
}
