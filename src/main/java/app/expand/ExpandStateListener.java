/*
 * Listener told when all groups collapse and when a saved expand state is restored from a map.
 */
package app.expand;

import java.util.HashMap;

public interface ExpandStateListener {

  void onCollapseAll();

  void onStateRestored(HashMap data);

}
