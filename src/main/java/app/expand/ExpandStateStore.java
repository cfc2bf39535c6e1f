/*
 * Saves an expand state and restores it, with the state passed as an untyped map.
 */
package app.expand;

import java.util.HashMap;

public interface ExpandStateStore {

  void restoreState(HashMap data);

  void saveState();

}
