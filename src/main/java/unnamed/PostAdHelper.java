/*
 * Places ads in a feed for one ad position and maps feed rows back to data. insertAds turns the
 * position's TimerConfig into ad row indexes, saves them in AdConfig.adPositions under posId and
 * reports the new row count. The other two methods read only that saved list, so they return 0 and
 * false until insertAds has run for the same posId.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PostAdHelper {
  /**
   * 根据妖精ID，获取广告插入点，并将广告数添加到条目数目中
   *
   * @param posId     妖精ID
   * @param itemCount 条目数目
   * @param listener  接收添加广告后的条目数目
   */
  public static void insertAds(int posId, int itemCount, AdListener listener) {
    PostPosition indexPage = AdConfig.adInfoMap.get(posId);
    if (indexPage == null) {
      Logger4.debug(false, "PostHelper", "LAND----->帖子流广告----->advert == null");
      listener.onItemCount(itemCount);
      return;
    }
    Logger4.debug(false, "PostHelper", "LAND----->帖子流广告----->advert != null");
    TimerConfig ol = indexPage.getOnlineParams();
    if (ol == null) {
      Logger4.debug(false, "PostHelper", "LAND----->帖子流广告----->OnlineParam == null");
      listener.onItemCount(itemCount);
      return;
    }
    Logger4.debug(false, "PostHelper", "LAND----->帖子流广告----->OnlineParam ！= null");
    // Worked example: first "3", interval "4", stepInc "0", repeat "1", two ids in adResPlay and
    // itemCount 10 give start 3, step 5, loop 2, a first slot of 2 and 4 rounds. The slots come
    // out as 2, 7, 12 and 17. adCount stops at 2 because 12 - 2 reaches 10, so the listener gets
    // 12.
    int adStart = ParseUtils.parseIntOrZero(ol.getFirst());
    int adInterval = ParseUtils.parseIntOrZero(ol.getInterval()) + 1;
    int adRoll = ParseUtils.parseIntOrZero(ol.getStepInc());
    boolean roll = true;
    int adLoopIn = ParseUtils.parseIntOrZero(ol.getRepeat()) + 1;
    int positionNum = 0;
    if (adStart == 0) {
      positionNum = adInterval;
    } else {
      positionNum = adStart - 1;
    }
    int position = 0;
    int adCount = 0;
    int tempRoll = adLoopIn * indexPage.getAdResPlay()
        .size();
    List<Integer> posis = new ArrayList<Integer>();
    for (int i = 0; i < tempRoll; i++) {
      if (i == 0) {
        position = adInterval * i + positionNum;
      } else {
        // Each later gap grows by stepInc times the round number, so with interval "4" and stepInc
        // "1" the gaps are 6, 7, 8 and so on.
        position = position + adInterval + adRoll * i;
      }
      // Once a slot minus the ads already counted reaches itemCount, roll stays false for good.
      // Later slots are still stored in posis but are no longer added to adCount.
      if (position - adCount >= itemCount) {
        roll = false;
      }
      if (roll) {
        adCount++;
      }
      posis.add(position);
      if (adCount > tempRoll) {
        break;
      }
    }
    AdConfig.adPositions.put(posId, posis);
    Logger4.debug(false, "PostHelper", "LAND----->帖子流广告----->posis = " + posis);
    Logger4.debug(false, "PostHelper", "LAND----->帖子流广告----->条目数 = " + itemCount +"可添加广告数" + adCount);
    listener.onItemCount(adCount + itemCount);
  }

  /**
   * 获取具体在列上的偏移量
   * <p/>
   * 当前没有广告时，偏移量为0
   *
   * @param posId 广告位置点
   * @return 获取数据偏移量
   */
  public static int getAdjustedPosition(int posId, int position) {
    // A missing or empty list of stored positions always gives offset 0.
    List<Integer> positions = AdConfig.adPositions.get(posId);
    Logger4.info(false, "PostHelper", "post-----计算偏移 = " + positions);
    int offset = 0;
    if (positions == null || positions.size() < 1) {
      return offset;
    }
    Logger4.info(false, "PostHelper", "post----->是否广告 = " + positions.contains(position) +"   position = " + position);
    if (!positions.contains(position)) {
      Integer result = null;
      for (Integer integer : positions) {
        if (integer > position) {
          result = integer;
          break;
        }
      }
      // With the ascending list 2, 7, 12, 17, row 9 gives 2 from the next slot, 12. Row 20 finds
      // no larger slot, so indexOf(null) is -1 and the size, 4, is returned; a row that is itself
      // a slot, such as 7, gives its index, 1, below.
      int pos = positions.indexOf(result);
      return pos == -1 ? positions.size() : pos;
    }
    offset = positions.indexOf(position);
    return offset;
  }

  /**
   * 判断当前位于当前置是否为广告位
   */
  public static boolean isAdPosition(int posId, int position) {
    List<Integer> posis = AdConfig.adPositions.get(posId);
    if (posis == null || posis.size() < 1) {
      return false;
    }
    return posis.contains(position);
  }
}
