package app.history;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The data access object for the [History] database
 */
public interface HistoryDao {
  
  public void insert(@NotNull HistoryEntry entry);
  
  public void delete(@NotNull HistoryEntry entry);
  
  /**
   * May return null. Callers treat null the same as an empty history.
   */
  @Nullable
  public List getAll();
  
  public void deleteAll();
}
