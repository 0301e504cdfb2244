/*
 * Grades a fixture whose tagged tests run out of name order, and checks the exact report: failure
 * lines in tag order, then the counts.
 */
package speccheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class GradeReportTest {

	/** Tagged tests out of name order: b, c and a fail, d passes. */
	public static class Fixture {
		@Test
		@SpecCheckTest(order = 3, nPoints = 1, msg = "a: ")
		public void a() {
			assertEquals(1, 2);
		}

		@Test
		@SpecCheckTest(order = 1, nPoints = 2, msg = "b: ")
		public void b() {
			fail("wrong");
		}

		@Test
		@SpecCheckTest(order = 2, msg = "c: ")
		public void c() {
			throw new IllegalStateException("thrown");
		}

		@Test
		@SpecCheckTest(order = 0, nPoints = 3, msg = "d: ")
		public void d() {
		}
	}

	@Test
	public void reportListsFailuresInOrderThenCountsTestsAndPoints() {
		// Tag order b, c, a gives the failure lines; only d passes, earning its 3 of 2 + 0 + 1 + 3
		// = 6 points.
		assertEquals("b: wrong\n"
				+ "c: thrown\n"
				+ "a: expected:<1> but was:<2>\n"
				+ "1 of 4 tests passed.\n"
				+ "3 of 6 points.\n", SpecCheck.grade(Fixture.class));
	}
}
