/*
 * Holds the Simplified Chinese text for the eight relocation error keys, used for the zh language
 * with country CN. Other Chinese locales do not match this suffix.
 */
package oracle.sysman.emdrep.target;

import java.util.ListResourceBundle;

public class RelocateTargetMsg_zh_CN extends ListResourceBundle

{
  public Object[][] getContents()
  {
    return contents;
  }
  static final Object[][] contents = {
    {RelocateTargetMsgID.SAVE_TARGET_ERR, "将目标 {0}:{1} 保存到 {2} 时出错 - {3}"},
    {RelocateTargetMsgID.RELOCATE_ELIGIBILITY_ERR, "由于 {4}, 不适合将 {0}:{1} 从 {2} 移动到 {3}"},
    {RelocateTargetMsgID.MOVE_COLLECTIONS_ERR, "获取 {0}:{1} 的收集详细资料时出错 - {2}"},
    {RelocateTargetMsgID.ADD_CLI_BLACKOUT_ERR, "添加 {1}:{2} 的 CLI 封锁 {0} 时出错 - {3}"},
    {RelocateTargetMsgID.COPY_BLACKOUTS_ERR, "将 {0}:{1} 的封锁详细资料从 {2} 复制到 {3} 时出错 - {4}"},
    {RelocateTargetMsgID.UPDATE_REPOSITORY_ERR, "将 {0}:{1} 从 {2} 重新定位到 {3} 时, 更新资料档案库出错 - {4}"},
    {RelocateTargetMsgID.COMMIT_REPOSITORY_ERR, "将目标从 {0} 重新定位到 {1} 时, 向资料档案库提交更改出错 - {2}"},
    {RelocateTargetMsgID.LOCK_TARGET_ERR, "将 {0}:{1} 从 {2} 重新定位到 {3} 过程中锁定目标时出错 - {4} "}
  };
}
