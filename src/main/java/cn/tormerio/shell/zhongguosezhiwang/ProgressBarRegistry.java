/*
 * Keeps ProgressBar views in a map keyed by non-negative long ids, so callers can store, look up,
 * count, remove and log them. The map is created only on the first valid put, so every reader
 * first checks it for null and treats a missing map as empty. All methods but the primitive-id
 * lookup are synchronized on the registry, and that one boxes its id and delegates to a
 * synchronized overload.
 */
package cn.tormerio.shell.zhongguosezhiwang;

import android.util.Log;
import android.widget.ProgressBar;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ProgressBarRegistry
{
  /**
   * Null until the first accepted put; its keys are always zero or greater.
   */
  Map<Long, ProgressBar> progressBars;

  public final synchronized void debug()
  {
    if (this.progressBars != null)
    {
      Iterator<Long> iterator = this.progressBars.keySet().iterator();
      while (iterator.hasNext())
      {
        Long id = iterator.next();
        Log.d("ProgressBarRegistry", id + ": " + this.progressBars.get(id));
      }
    }
  }

  public final synchronized void deleteProgressBar(long id)
  {
    // Negative ids are ignored, as are calls made before any put or while the map is empty.
    if ((id >= 0L) && (this.progressBars != null) && (this.progressBars.size() > 0))
    {
      synchronized (this.progressBars)
      {
        this.progressBars.remove(id);
      }
    }
  }

  public final ProgressBar findProgressBarById(long id)
  {
    // Boxing lets both lookups share one null check and one map read.
    return findProgressBarById(Long.valueOf(id));
  }

  public final synchronized ProgressBar findProgressBarById(Long id)
  {
    if (id == null || this.progressBars == null)
      return null;
    return this.progressBars.get(id);
  }

  public final synchronized int getSize()
  {
    if (this.progressBars == null)
      return 0;
    return this.progressBars.size();
  }

  public final synchronized void putProgressBar(long id, ProgressBar progressBar)
  {
    // Negative ids and null bars are dropped without error; putting an existing id replaces its
    // bar.
    if ((id >= 0L) && (progressBar != null))
    {
      if (this.progressBars == null)
        this.progressBars = new HashMap<>();
      synchronized (this.progressBars)
      {
        this.progressBars.put(id, progressBar);
      }
    }
  }
}
