/*
 * Holds the Spanish text for the eight relocation error keys and is chosen for locales whose
 * language is es. Its table mirrors the base one row for row, with the same keys in the same
 * order.
 */
package oracle.sysman.emdrep.target;

import java.util.ListResourceBundle;

public class RelocateTargetMsg_es extends ListResourceBundle

{
  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * Placeholder indexes match the base bundle exactly, including the colon-joined {0}:{1} pair, so
   * callers pass one argument array whatever the locale. The texts contain no apostrophes, so no
   * quoting is needed.
   */
  static final Object[][] contents = {
    {RelocateTargetMsgID.SAVE_TARGET_ERR, "Error al guardar el destino {0}:{1} en {2} - {3}"},
    {RelocateTargetMsgID.RELOCATE_ELIGIBILITY_ERR, "No se puede mover {0}:{1} de {2} a {3} debido a {4}"},
    {RelocateTargetMsgID.MOVE_COLLECTIONS_ERR, "Error al obtener detalles de recopilación para {0}:{1} - {2}"},
    {RelocateTargetMsgID.ADD_CLI_BLACKOUT_ERR, "Error al agregar interrupción de CLI {0} para {1}:{2} - {3}"},
    {RelocateTargetMsgID.COPY_BLACKOUTS_ERR, "Error al copiar detalles de interrupción para {0}:{1} de {2} a {3} - {4}"},
    {RelocateTargetMsgID.UPDATE_REPOSITORY_ERR, "Error al actualizar el repositorio al reubicar {0}:{1} de {2} a {3} - {4}"},
    {RelocateTargetMsgID.COMMIT_REPOSITORY_ERR, "Error al confirmar cambios en el repositorio al reubicar destinos de {0} a {1} - {2}"},
    {RelocateTargetMsgID.LOCK_TARGET_ERR, "Error al bloquear el destino al reubicar {0}:{1} de {2} a {3} - {4}"}
  };
}
