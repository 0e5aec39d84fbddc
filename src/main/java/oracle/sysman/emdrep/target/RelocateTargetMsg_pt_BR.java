/*
 * Holds the Brazilian Portuguese text for the eight relocation error keys. The _pt_BR suffix means
 * ResourceBundle picks it only for the pt language with country BR. A plain pt locale finds no
 * match and falls back to the base English text.
 */
package oracle.sysman.emdrep.target;

import java.util.ListResourceBundle;

public class RelocateTargetMsg_pt_BR extends ListResourceBundle

{
  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * Every row uses the same placeholder indexes as the base bundle, so one argument array fits
   * both.
   */
  static final Object[][] contents = {
    {RelocateTargetMsgID.SAVE_TARGET_ERR, "Erro ao salvar o alvo {0}:{1} em {2} - {3}"},
    {RelocateTargetMsgID.RELOCATE_ELIGIBILITY_ERR, "Não é possível mover {0}:{1} de {2} para {3} por causa de {4}"},
    {RelocateTargetMsgID.MOVE_COLLECTIONS_ERR, "Erro ao obter detalhes da coleta para {0}:{1} - {2}"},
    {RelocateTargetMsgID.ADD_CLI_BLACKOUT_ERR, "Erro ao adicionar blecaute CLI {0} para {1}:{2} - {3}"},
    {RelocateTargetMsgID.COPY_BLACKOUTS_ERR, "Erro ao copiar detalhes de blecaute para {0}:{1} de {2} para {3} - {4}"},
    {RelocateTargetMsgID.UPDATE_REPOSITORY_ERR, "Erro ao atualizar o repositório ao realocar {0}:{1} de {2} para {3} - {4}"},
    {RelocateTargetMsgID.COMMIT_REPOSITORY_ERR, "Erro ao fazer commit das alterações no repositório durante a realocação de alvos de {0} para {1} - {2}"},
    {RelocateTargetMsgID.LOCK_TARGET_ERR, "Alvo do bloqueio de erro ao localizar novamente {0}:{1} de {2} para {3} - {4}"}
  };
}
