/*
 * Holds the Traditional Chinese text for the eight relocation error keys, used for the zh language
 * with country TW. Keys and placeholder indexes match the base bundle.
 */
package oracle.sysman.emdrep.target;

import java.util.ListResourceBundle;

public class RelocateTargetMsg_zh_TW extends ListResourceBundle

{
  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * Here the index after the dash sits inside the sentence rather than at its end, but it is still
   * filled from the same argument position as in the base text.
   */
  static final Object[][] contents = {
    {RelocateTargetMsgID.SAVE_TARGET_ERR, "儲存目標 {0}:{1} 至 {2} - {3} 時發生錯誤"},
    {RelocateTargetMsgID.RELOCATE_ELIGIBILITY_ERR, "無法將 {0}:{1} 從 {2} 移至 {3},  原因: {4}"},
    {RelocateTargetMsgID.MOVE_COLLECTIONS_ERR, "取得 {0}:{1} - {2} 的收集詳細資訊時發生錯誤"},
    {RelocateTargetMsgID.ADD_CLI_BLACKOUT_ERR, "新增 {1}:{2} - {3} 的 CLI 中斷 {0} 時發生錯誤"},
    {RelocateTargetMsgID.COPY_BLACKOUTS_ERR, "將 {0}:{1} 的中斷詳細資訊從 {2} 複製到 {3} - {4} 時發生錯誤"},
    {RelocateTargetMsgID.UPDATE_REPOSITORY_ERR, "將 {0}:{1} 從 {2} 重新定位至 {3} - {4} 時發生更新儲存區域錯誤"},
    {RelocateTargetMsgID.COMMIT_REPOSITORY_ERR, "將目標從 {0} 重新定位至 {1} - {2} 時發生確認變更至儲存區域錯誤"},
    {RelocateTargetMsgID.LOCK_TARGET_ERR, "將 {0}:{1} 從 {2} 重新定位至 {3} - {4} 時鎖定目標發生錯誤"}
  };
}
