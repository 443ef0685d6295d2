/*
 * Robolectric tests for the registry's contract: a put under an existing id replaces the bar,
 * negative ids and null bars are dropped, id 0 is valid, debug logs one DEBUG line per entry, and
 * AttrIds holds fourteen consecutive values.
 */
package cn.tormerio.shell.zhongguosezhiwang;

import static org.junit.Assert.*;

import android.util.Log;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ProgressBarRegistryTest
{
  /**
   * JUnit builds a new instance per test, so each test starts with an empty registry.
   */
  ProgressBarRegistry registry = new ProgressBarRegistry();
  ProgressBar a = new ProgressBar(RuntimeEnvironment.getApplication());
  ProgressBar b = new ProgressBar(RuntimeEnvironment.getApplication());

  @Test
  public void putFindDeleteAndSize()
  {
    registry.putProgressBar(1, a);
    // Replaces a under id 1, so size counts distinct ids: 2, not 3.
    registry.putProgressBar(1, b);
    registry.putProgressBar(2, a);
    assertSame(b, registry.findProgressBarById(1));
    assertSame(a, registry.findProgressBarById(Long.valueOf(2)));
    assertEquals(2, registry.getSize());
    registry.deleteProgressBar(2);
    assertNull(registry.findProgressBarById(2));
  }

  @Test
  public void invalidInputsAreIgnored()
  {
    assertNull(registry.findProgressBarById((Long) null));
    assertNull(registry.findProgressBarById(0));
    registry.deleteProgressBar(0);
    registry.putProgressBar(-1, a);
    registry.putProgressBar(0, null);
    assertEquals(0, registry.getSize());
    // Id 0 is accepted while -1 was not, and deleting the absent -1 leaves size at 1.
    registry.putProgressBar(0, a);
    registry.deleteProgressBar(-1);
    assertEquals(1, registry.getSize());
  }

  @Test
  public void debugLogsEachEntry()
  {
    // Logs nothing while empty, which is why only two lines are expected.
    registry.debug();
    registry.putProgressBar(4, a);
    registry.putProgressBar(5, b);
    registry.debug();
    var logs = ShadowLog.getLogsForTag("ProgressBarRegistry");
    assertEquals(2, logs.size());
    assertEquals(Log.DEBUG, logs.get(1).type);
    assertTrue(logs.get(0).msg.startsWith("4: ") && logs.get(1).msg.startsWith("5: "));
  }

  @Test
  public void attrIdsRunInOrder()
  {
    for (int i = 0; i < 14; i++)
    {
      // Index i holds the base plus i, so index 13 is 0x7f01000d.
      assertEquals(0x7f010000 + i, AttrIds.attrIds[i]);
    }
    assertEquals(14, AttrIds.attrIds.length);
  }
}
