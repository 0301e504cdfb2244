/*
 * Reaches branches of KeepMeInTheLoop that the checker's inputs miss: an "ie" after 'c' and starts
 * of -3 and 1.
 */
package mini1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class KeepMeInTheLoopTest {

	/** Branches that SpecChecker's own inputs never reach. */
	@Test
	public void branchesTheCheckerDoesNotReach() {
		assertFalse(KeepMeInTheLoop.isIBeforeE("science"));
		assertEquals(-1, KeepMeInTheLoop.findStoppingTime(-3));
		assertEquals(0, KeepMeInTheLoop.findStoppingTime(1));
	}
}
