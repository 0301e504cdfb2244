/*
 * Checks mini1.KeepMeInTheLoop against a fixed specification in two ways: by calling its static
 * methods on sample inputs and by inspecting its declared members through reflection. Each test
 * carries a SpecCheckTest annotation with an order, a point value and a message, and main hands
 * the whole class to SpecCheck. With any argument, main prints the grade; with none, it runs
 * testAndZip on the Swing event thread. The presence and structure checks use orders 0 and 10,
 * below the behaviour tests, which start at 20. getModifierDiff and getTypesList only build the
 * text of failure messages for the structure check.
 */
package mini1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.Test;

import speccheck.SpecCheck;
import speccheck.SpecCheckTest;

/**
 * Holds no state, and every test reaches KeepMeInTheLoop through static calls or Class.forName, so
 * the tests do not depend on one another.
 */
public class SpecChecker {

	public static void main(String[] args) {
		// Any command-line argument selects the print-only path, whatever its value; the arguments
		// themselves are never read.
		boolean testOnly = args.length > 0;
		if (testOnly) {
			String result = SpecCheck.grade(SpecChecker.class);
			System.out.println(result);
		} else {
			// invokeLater queues the run on the Swing event dispatch thread and returns at once,
			// so main ends before testAndZip starts. The three strings pass a name, the package
			// and a source file path to it.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					SpecCheck.testAndZip(SpecChecker.class,
							"SUBMIT_THIS_mini1",
							"mini1",
							"src/mini1/KeepMeInTheLoop.java"
							);					
				}
			});
		}
	}

	public void initializationError() {
		System.out.println("foo");
	}
	
	@Test
	@SpecCheckTest(order=20, nPoints=0, msg="findNth(\"mississippi\", 's', 1) should return 2. ")
	public void testNth() {
		// In "mississippi" the 's' characters sit at zero-based indexes 2, 3, 5 and 6, so the
		// expected 2 shows that n counts from 1 while the returned index counts from 0.
		assertEquals ( 2 , KeepMeInTheLoop.findNth("mississippi", 's', 1));
	
	}
	@Test
	@SpecCheckTest(order=21, nPoints=1, msg="findNth(\"mississippi\", 's', 3) should return 5. ")
	public void testNth1() {
		// Counting through indexes 2, 3 and 5, the third 's' lands at 5, skipping the 'i' at index
		// 4.
		assertEquals ( 5, KeepMeInTheLoop.findNth("mississippi", 's', 3));
	
	}
	@Test
	@SpecCheckTest(order=22, nPoints=1, msg="findNth(\"mississippi\", 's', 5) should return -1. ")
	public void testNth2() {
		// Only four 's' characters exist, so asking for the fifth must yield -1 rather than an
		// index or an exception.
		assertEquals ( -1 , KeepMeInTheLoop.findNth("mississippi", 's', 5));
	
	}
	@Test
	@SpecCheckTest(order=23, nPoints=1, msg="findNth(\"mississippi\", 'w', 1) should return -1. ")
	public void testNth3() {
		// A character that never occurs gives -1 even when n is 1.
		assertEquals ( -1 , KeepMeInTheLoop.findNth("mississippi", 'w', 1));
	
	}
	@Test
	@SpecCheckTest(order=24, nPoints=1, msg="findNth(\"m\", 'w', 5) should return -1. ")
	public void testNth4() {
		// A one-character string with n larger than its length must still return -1, so an
		// implementation may not index past the end.
		assertEquals ( -1 , KeepMeInTheLoop.findNth("m", 'w', 5));
	
	}
	
	@Test
	@SpecCheckTest(order=25, nPoints=0, msg="For the string \"xyz\" should return \"xxyyzz\"")
	public void testDoubleConsonants1a(){
		String s = "xyz";
		// Every letter is a consonant and none repeats, so each one is doubled.
		assertEquals("xxyyzz", KeepMeInTheLoop.doubleConsonants(s));
	}

	@Test
	@SpecCheckTest(order=26, nPoints=1, msg="For the string \"google\" should return \"ggoogglle\"")
	public void testDoubleConsonants2(){
		String s = "google";
		// In "google" both g's and the l are doubled while both o's and the e stay single, so
		// vowels are copied once and the length grows from 6 to 9.
		assertEquals("ggoogglle", KeepMeInTheLoop.doubleConsonants(s));
	}
	
	@Test
	@SpecCheckTest(order=27, nPoints=1, msg="For the string \"rabbit\" should return \"rrabbitt\"")
	public void testDoubleConsonants2a() {
		String s = "rabbit";
		// "rabbit" gains only two characters: r and t are doubled, but the existing "bb" pair is
		// copied as is, so a consonant already followed by the same consonant is not doubled
		// again.
		assertEquals("rrabbitt", KeepMeInTheLoop.doubleConsonants(s));
	}
	
	@Test
	@SpecCheckTest(order=28, nPoints=1, msg="For the string \"ccarrot\" should return \"ccarrott\"")
	public void testDoubleConsonants2b() {
		String s = "ccarrot";
		// The pairs "cc" and "rr" already exist and are left alone, so only the lone final t is
		// doubled.
		assertEquals("ccarrott", KeepMeInTheLoop.doubleConsonants(s));
	}
	
	@Test
	@SpecCheckTest(order=29, nPoints=1, msg="For the string \"carrott\" should return \"ccarrott\"")
	public void testDoubleConsonants2c(){
		String s = "carrott";
		// Starting from "carrott", the lone c is doubled and the existing "rr" and "tt" are kept,
		// which reaches the same "ccarrott" as the previous test from a different input.
		assertEquals("ccarrott", KeepMeInTheLoop.doubleConsonants(s));		
	}
	
	@Test
	@SpecCheckTest(order=30, nPoints=1, msg="For the string \"aeiou\" should return \"aeiou\"")
	public void testDoubleConsonants3(){
		String s = "aeiou";
		// An input made only of vowels must come back unchanged.
		assertEquals("aeiou", KeepMeInTheLoop.doubleConsonants(s));		
	}
	
	@Test
	@SpecCheckTest(order=31, nPoints=1,
			msg=" For findStoppingTime(0), result should be -1. ")
	public void testFindStoppingTime01() {

		// Zero is the only non-positive input tested, and the expected result for it is -1.
		int result=	KeepMeInTheLoop.findStoppingTime(0);
		assertEquals(-1, result);
	}
	
	@Test
	@SpecCheckTest(order=32, nPoints=1,
	msg=" For findStoppingTime(6), result should be 8. ")
public void testFindStoppingTime02() {

	int result=	KeepMeInTheLoop.findStoppingTime(6);
	// The expected 8 agrees with counting applications of the 3n+1 rule until the value reaches 1:
	// 6, 3, 10, 5, 16, 8, 4, 2, 1 is eight steps.
	assertEquals(8, result);
}

	@Test
	@SpecCheckTest(order=33, nPoints=1,
	msg=" For findStoppingTime(10), result should be 6. ")
public void testFindStoppingTime03() {

	int result=	KeepMeInTheLoop.findStoppingTime(10);
	// By the same count, 10, 5, 16, 8, 4, 2, 1 is six steps.
	assertEquals(	6, result);
}

	@Test
	@SpecCheckTest(order=34, nPoints=1,
	msg=" For findStoppingTime(64), result should be 6. ")
public void testFindStoppingTime04() {

	int result=	KeepMeInTheLoop.findStoppingTime(64);
	// 64 is 2 to the 6th power, so six halvings reach 1 without any odd step.
	assertEquals(	6, result);
}

	@Test
	@SpecCheckTest(order=35, nPoints=1,
	msg=" For findStoppingTime(100), result should be 25. ")
public void testFindStoppingTime05() {

	int result=	KeepMeInTheLoop.findStoppingTime(100);
	assertEquals(	25, result);
}

	@Test
	@SpecCheckTest(order=36, nPoints=1,
	msg=" For findStoppingTime(10000), result should be 29. ")
public void testFindStoppingTime06() {

	int result=	KeepMeInTheLoop.findStoppingTime(10000);
	assertEquals(	29, result);
}
	
	@Test
	@SpecCheckTest(order=37, nPoints=1,
			msg=" howLong(100, 20, 0, 0) should return 5. ")
	public void testHowLong02() {
		
		// The five howLong cases vary the arguments against a 100, 20, 0, 0 baseline that expects
		// 5. A nonzero fourth argument lowers the count to 3, and a nonzero third argument raises
		// it to 6. The int literals widen to the method's double parameters.
		int result=KeepMeInTheLoop.howLong(100, 20, 0, 0);
		assertEquals(5, result);
	}
	
	@Test
	@SpecCheckTest(order=38, nPoints=1,
			msg=" howLong(100, 20, 0, 10) should return 3. ")
	public void testHowLong03() {
		
		int result=	KeepMeInTheLoop.howLong(100, 20, 0, 10);
		assertEquals(3,result);
	}
	
	@Test
	@SpecCheckTest(order=39, nPoints=1,
			msg=" howLong(100, 20, 1.2, 0) should return 6. ")
	public void testHowLong04() {
		
		int result=KeepMeInTheLoop.howLong(100, 20, 1.2, 0);
		assertEquals(6, result);
	}
	
	@Test
	@SpecCheckTest(order=40, nPoints=1,
			msg=" howLong(100, 12, 1.2, 2) should return 7. ")
	public void testHowLong05() {
		
		int result= KeepMeInTheLoop.howLong(100, 12, 1.2, 2);
		// Combining a smaller second argument with nonzero third and fourth arguments gives 7.
		assertEquals(7, result);
	}
	
	@Test
	@SpecCheckTest(order=41, nPoints=1,
			msg=" howLong(100000, 1000, .06, 40) should return 55. ")
	public void testHowLong01() {
		
		int result=KeepMeInTheLoop.howLong(100000, 1000, .06, 40);
		// Larger magnitudes with a fractional third argument; 100000 and 1000 are int literals
		// widened to double.
		assertEquals(55,result);
	}
	
	@Test
	@SpecCheckTest(order=42, nPoints=0,
			msg="isIBeforeE(\"banana\") should return true. ")
	public void testIBeforeE01() {

		boolean result=KeepMeInTheLoop.isIBeforeE("banana");
		// "banana" contains neither "ie" nor "ei" and is expected to be true, so a string with no
		// such pair passes.
		assertEquals(true, result);
	}
	@Test
	@SpecCheckTest(order=43, nPoints=1,
	msg="isIBeforeE(\"eggi\") should return true. ")
public void testIBeforeE01a() {

boolean result=KeepMeInTheLoop.isIBeforeE("eggi");
// An 'e' followed later by a final 'i', with nothing in between that forms "ei", still counts as
// true.
assertEquals(true, result);
}
	
	@Test
	@SpecCheckTest(order=44, nPoints=1,
			msg="isIBeforeE(\"trie\") should return true. ")
	public void testIBeforeE01b() {

		// "trie" contains "ie" and passes.
		boolean result=KeepMeInTheLoop.isIBeforeE("trie");
		assertEquals(true, result);
	}
	
	@Test
	@SpecCheckTest(order=45, nPoints=1,
			msg="isIBeforeE(\"conceive\") should return true. ")
	public void testIBeforeE02() {

		boolean result=KeepMeInTheLoop.isIBeforeE("conceive");
		// "conceive" contains "ei" only directly after a 'c', and that case is accepted.
		assertEquals(true, result);
	}
	
	@Test
	@SpecCheckTest(order=46, nPoints=1,
			msg="isIBeforeE(\"iceiiei\") should return false. ")
	public void testIBeforeE03() {

		boolean result=KeepMeInTheLoop.isIBeforeE("iceiiei");
		// "iceiiei" has a "cei" at its start but also an "ei" at indexes 5 and 6 preceded by 'i'.
		// The whole string is rejected, so one failing pair decides the result.
		assertEquals(false, result);
	}
	@Test
	@SpecCheckTest(order=46, nPoints=1,
			msg="isIBeforeE(\"eiicei\") should return false. ")
	public void testIBeforeE04() {

		boolean result=KeepMeInTheLoop.isIBeforeE("eiicei");
		// "eiicei" begins with an "ei" that has no preceding character, and the string is
		// rejected, so a leading "ei" is not treated like one after 'c'.
		assertEquals(false, result);
	}
	
	@Test
	@SpecCheckTest(order=47, nPoints=1,
			msg="For the string \"42 137 -7 42 66 55\" the second largest should be 66")
	public void testSecondLargest1(){
		String nums = "42 137 -7 42 66 55";
		// The largest value is 137 and the next value below it is 66; the duplicate 42s do not
		// change the answer.
		assertEquals(66, KeepMeInTheLoop.findSecondLargest(nums));
	}
	@Test
	@SpecCheckTest(order=48, nPoints=1,
			msg="For the string \"5 5 5 3\" the second largest should be 5")
	public void testSecondLargest2(){
		String nums = "5 5 5 3";
		// The maximum 5 appears three times and the expected answer is 5, so a repeated maximum
		// serves as its own second largest instead of falling back to 3.
		assertEquals(5, KeepMeInTheLoop.findSecondLargest(nums));
	}
	@Test
	@SpecCheckTest(order=49, nPoints=1,
			msg="For the string \"5 5\" the second largest should be 5")
	public void testSecondLargest3(){
		String nums = "5 5";
		// With only two equal values, the answer is that value.
		assertEquals(5, KeepMeInTheLoop.findSecondLargest(nums));
	}
	@Test
	@SpecCheckTest(order=50, nPoints=1,
			msg="For the string \"-5 3\" the second largest should be -5")
	public void testSecondLargest4(){
		String nums = "-5 3";
		// With two values, the smaller one, -5, is the answer even though it is negative.
		assertEquals(-5, KeepMeInTheLoop.findSecondLargest(nums));
	}
	@Test
	@SpecCheckTest(order=51, nPoints=1,
			msg="For the string \"-42 -137 -7 -42 -66 -55\" the second largest should be -42")
	public void testSecondLargest5(){
		String nums = "-42 -137 -7 -42 -66 -55";
		// All values are negative, so a search seeded with 0 would return 0. Here -7 is the
		// largest and the repeated -42 is the second.
		assertEquals(-42, KeepMeInTheLoop.findSecondLargest(nums));
	}
	
	@Test
	@SpecCheckTest(order=52, nPoints=0,
			msg="For 'abcde' and 'baedc', isPermutation should return true")
	public void testIsPermutation1a(){
		String s = "abcde";
		String t = "baedc";
		// The same five letters in another order.
		assertEquals(true, KeepMeInTheLoop.isPermutation(s,t));
	}
	
	@Test
	@SpecCheckTest(order=53, nPoints=1,
			msg="For 'abcde' and 'abcdef', isPermutation should return false")
	public void testIsPermutation1b(){
		String s = "abcde";
		String t = "abcdef";
		// The lengths differ by one, so the result is false even though every letter of s appears
		// in t.
		assertEquals(false, KeepMeInTheLoop.isPermutation(s,t));
	}

	
	@Test
	@SpecCheckTest(order=54, nPoints=1,
			msg="For 'abcabc' and 'baaccb', isPermutation should return true")
	public void testIsPermutation1(){
		String s = "abcabc";
		String t = "baaccb";
		// Each of a, b and c appears twice in both strings, so repeated letters are allowed as
		// long as their counts agree.
		assertEquals(true, KeepMeInTheLoop.isPermutation(s,t));
	}
	
	@Test
	@SpecCheckTest(order=55, nPoints=1,
			msg="For 'cbba' and 'abcx', isPermutation should return false")
	public void testIsPermutation2a(){
		String s = "cbba";
		String t = "abcx";
		// Same length, but t has an x and one b fewer.
		assertEquals(false, KeepMeInTheLoop.isPermutation(s,t));
	}
	
	@Test
	@SpecCheckTest(order=56, nPoints=1,
			msg="For 'abcabc' and 'aaabbc', isPermutation should return false")
	public void testIsPermutation3(){
		String s = "abcabc";
		String t = "aaabbc";
		// Both strings use only a, b and c and have length 6, but the counts differ, 2/2/2 against
		// 3/2/1. A check that only compares which letters appear would therefore say true here.
		assertEquals(false, KeepMeInTheLoop.isPermutation(s,t));
	}
	
	@Test
	@SpecCheckTest(order=57, nPoints=1,
			msg="For two empty strings, isPermutation should return true")
	public void testIsPermutation3a(){
		String s = "";
		String t = "";
		// Two empty strings count as a permutation of each other.
		assertEquals(true, KeepMeInTheLoop.isPermutation(s,t));
	}
	

	@Test
	@SpecCheckTest(order=58, nPoints=1,
			msg="For target: \"mug\" and source: \"hamburgers\" result should be true")
	public void testcontainsWithGaps1(){
		String target = "mug";
	    String source = "hamburgers";
		// The source is passed first and the target second. In "hamburgers", m, u and g occur in
		// that order at indexes 2, 4 and 6, so gaps between matched characters are allowed.
		assertEquals(true, KeepMeInTheLoop.containsWithGaps(source, target));
	}
	
	@Test
	@SpecCheckTest(order=59, nPoints=1,
			msg="For target: \"burrs\" and source: \"hamburgers\" result should be true")
	public void testcontainsWithGaps2(){
		String target = "burrs";
	    String source = "hamburgers";
		boolean result=KeepMeInTheLoop.containsWithGaps(source, target);
		// The two r's of the target match indexes 5 and 8 of the source, so each source character
		// is used at most once and matching continues after it.
		assertEquals(true,result );
	}
	
	
	@Test
	@SpecCheckTest(order=60, nPoints=1,
			msg="For target: \"gum\" and source: \"hamburgers\" result should be false")
	public void testcontainsWithGaps4(){
		String target = "gum";
	    String source = "hamburgers";
		// The same letters as "mug" in another order fail, because no u follows the only g, at
		// index 6.
		assertEquals(false, KeepMeInTheLoop.containsWithGaps(source, target));
	}
	@Test
	@SpecCheckTest(order=61, nPoints=1,
			msg="For target: \"hamm\" and source: \"hamburgers\" result should be false")
	public void testcontainsWithGaps5(){
		String target = "hamm";
	    String source = "hamburgers";
		// The source has only one m, so the target's second m finds nothing and the result is
		// false.
		assertEquals(false, KeepMeInTheLoop.containsWithGaps(source, target));
	}
	
	@Test
	@SpecCheckTest(order=62, nPoints=1,
			msg="For target: \"\" and source: \"hamburgers\" result should be true")
	public void testcontainsWithGaps6(){
		String target = "";
	    String source = "hamburgers";
		// An empty target is contained in any source.
		assertEquals(true, KeepMeInTheLoop.containsWithGaps(source, target));
	}
	
	
	/**
	 * Describes how the actual modifiers differ from the expected ones.
	 */
	public static String getModifierDiff(int expected, int actual) {
		// Builds the message by appending one sentence per flag that differs, adding "not" when
		// the actual value has the flag. For example, expected PUBLIC|STATIC against actual
		// PUBLIC|STATIC|FINAL yields "It should not be final. ". Only the flags tested below are
		// compared, so a difference in any other flag, such as synchronized, leaves the message
		// empty.
		String msg = "";
		if ( Modifier.isStatic(expected) != Modifier.isStatic(actual) )
			msg += "It should " + (Modifier.isStatic(actual) ? "not " : "") + "be static. ";
		if ( Modifier.isPublic(expected) != Modifier.isPublic(actual) )
			msg += "It should " + (Modifier.isPublic(actual) ? "not " : "") + "be public. ";
		if ( Modifier.isProtected(expected) != Modifier.isProtected(actual) )
			msg += "It should " + (Modifier.isProtected(actual) ? "not " : "") + "be protected. ";
		if ( Modifier.isPrivate(expected) != Modifier.isPrivate(actual) )
			msg += "It should " + (Modifier.isPrivate(actual) ? "not " : "") + "be private. ";
		if ( Modifier.isFinal(expected) != Modifier.isFinal(actual) )
			msg += "It should " + (Modifier.isFinal(actual) ? "not " : "") + "be final. ";
		// Interfaces also carry the abstract flag, so abstract is compared only when the interface
		// flags agree, which avoids a second sentence for the same difference.
		if ( Modifier.isInterface(expected) != Modifier.isInterface(actual) )
			msg += "It should " + (Modifier.isInterface(actual) ? "not " : "") + "be interface. ";
		else if ( Modifier.isAbstract(expected) != Modifier.isAbstract(actual) )
			msg += "It should " + (Modifier.isAbstract(actual) ? "not " : "") + "be abstract. ";
		return msg;
	}

	/**
	 * Produces a comma-separated list such as "java.lang.String.class, int.class". An empty array
	 * gives an empty string, as for a method with no parameters, and callers pass the result
	 * through replaceAll to drop the suffixes.
	 */
	private static String getTypesList(Class<?>[] types) {
		String list = "";
		if ( types.length > 0 ) {
			list += types[0].getCanonicalName() + ".class";
			for (int i = 1; i < types.length; i++)
				list += ", " + types[i].getCanonicalName() + ".class";
			return list;
		}
		else
			return list;
	}

	/**
	 * Check that all the classes for the Assignment are present
	 * @throws Exception
	 */
	@SpecCheckTest(order=0, msg="MISSING CLASS. ")
	@Test
	public void testForClasses() throws Exception {
		// Only ClassNotFoundException becomes a failure message. The lookup uses the
		// package-qualified name, so a class in the wrong package or with different case fails
		// here.
		try {
			Class.forName("mini1.KeepMeInTheLoop");
		} catch (ClassNotFoundException e) {
			fail("A class by the name of mini1.KeepMeInTheLoop could not be found. Check case, spelling, and that you created your class in the right package.");
		}
	}

	/**
	 * Check that the specified classes match the specified spec
	 * @throws Exception
	 */
	@SpecCheckTest(order=10, msg="CLASS DOES NOT CONFORM TO SPECIFICATION. ")
	@Test
	public void testMini1KeepMeInTheLoop() throws Exception {
		// The checks run in a fixed order and the first failing assertion throws, so one run
		// reports only the first mismatch: class modifiers, then fields, constructors, each
		// specified method, and finally extra methods.
		try {
			Class<?> cls = Class.forName("mini1.KeepMeInTheLoop");
			// The comparison uses the whole modifier int, so the class must be exactly public;
			// adding final or abstract also fails, and getModifierDiff names the extra flag.
			assertTrue("The modifiers for class mini1.KeepMeInTheLoop are not correct. " + getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), Modifier.PUBLIC == cls.getModifiers());
		} catch (ClassNotFoundException e) {
			fail("A class by the name of mini1.KeepMeInTheLoop could not be found. Check case, spelling, and that you created your class in the right package.");
		}

		final LinkedList<Field> fields = new LinkedList<Field>();
		for (final Field actual : Class.forName("mini1.KeepMeInTheLoop").getDeclaredFields())
			fields.add(actual);
		// Static and instance fields face the same condition, private or protected, and only the
		// message differs, so a public static final constant also fails here.
		for (final Field actual : fields) {
			if (Modifier.isStatic(actual.getModifiers()))
				assertTrue(
						String
						.format(
								"Field mini1.KeepMeInTheLoop.%1$s is not in the specification. Any static fields you add should be private.",
								actual.getName()),
								Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
			else
				assertTrue("Instance variables must be private (or possibly protected). mini1.KeepMeInTheLoop." + actual.getName() + " is not. The only public variables should be specified constants, which must be static and final.", Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
		}

		List<Class<?>> exceptions = null;
		List<Class<?>> outlawedExceptions = null;

		Constructor<?> ctor = null;
		
		// fail throws an AssertionError, so when the constructor is missing the test ends here,
		// and ctor is never null at the next line.
		try {
			ctor = Class.forName("mini1.KeepMeInTheLoop").getDeclaredConstructor();
		} catch (NoSuchMethodException e) {
			fail("You need a constructor in class mini1.KeepMeInTheLoop taking 0 arguments.");
		}
		// The no-argument constructor must be exactly private, with no other modifier.
		assertTrue("The modifiers for constructor mini1.KeepMeInTheLoop() are not correct. " + getModifierDiff(Modifier.PRIVATE, ctor.getModifiers()), Modifier.PRIVATE == ctor.getModifiers());
		// outlawedExceptions is empty here and for every method below, so declared exceptions
		// never cause a failure in these loops.
		exceptions = Arrays.asList(ctor.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires constructor mini1.KeepMeInTheLoop() to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));

		// Collects every constructor and then removes the no-argument one by equality. The empty
		// catch is reached only if that constructor were missing, which the earlier check already
		// rules out.
		final LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
		for (final Constructor<?> actual : Class.forName("mini1.KeepMeInTheLoop").getDeclaredConstructors())
			ctors.add(actual);
		try {
			ctor = Class.forName("mini1.KeepMeInTheLoop").getDeclaredConstructor();
			ctors.remove(ctor);
		} catch (NoSuchMethodException e) {
		}

		// Only public constructors that take parameters fail. Package-private or protected ones
		// with parameters pass, and the public no-argument one was already removed.
		for (final Constructor<?> actual : ctors) {
		   if (Modifier.isPublic(actual.getModifiers()) && 
				actual.getParameterTypes().length != 0 ) {
			   
				fail(String
						.format(
								"Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).",
								actual.getName(),
								getTypesList(actual.getParameterTypes()).replaceAll(".class", "")));
			}
		}

		/* Here is where we check that each found method is (a) what we expect it to be
		 * and (b) an error in the implementation isn't suspected.
		 */
		
		Method method = null;
		// getDeclaredMethod matches exact parameter types, so a findNth taking Character or
		// Integer instead of char or int is reported as missing.
		try {
			method = Class.forName("mini1.KeepMeInTheLoop").getDeclaredMethod("findNth", String.class, char.class, int.class);
		} catch (NoSuchMethodException e) {
			fail("You need a findNth method in class mini1.KeepMeInTheLoop taking 3 arguments, having types java.lang.String, char, int.");
		}
		// The modifiers must equal PUBLIC|STATIC, which is 1|8 = 9, so any extra modifier such as
		// final or synchronized makes the values unequal and fails.
		assertEquals("Your method findNth(java.lang.String, char, int) in class mini1.KeepMeInTheLoop has the wrong return type.", int.class, method.getReturnType());
		assertTrue("The modifiers for method findNth(java.lang.String, char, int) in class mini1.KeepMeInTheLoop are not correct. " + getModifierDiff(Modifier.PUBLIC | Modifier.STATIC, method.getModifiers()), (Modifier.PUBLIC | Modifier.STATIC) == method.getModifiers());
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires method findNth(java.lang.String, char, int) in class mini1.KeepMeInTheLoop to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));

		// Each specified method repeats the same four steps as findNth: look it up by exact
		// signature, compare the return type, require exactly public static, and scan the declared
		// exceptions.
		try {
			method = Class.forName("mini1.KeepMeInTheLoop").getDeclaredMethod("doubleConsonants", String.class);
		} catch (NoSuchMethodException e) {
			fail("You need a doubleConsonants method in class mini1.KeepMeInTheLoop taking 1 argument, having type java.lang.String.");
		}
		assertEquals("Your method doubleConsonants(java.lang.String) in class mini1.KeepMeInTheLoop has the wrong return type.", String.class, method.getReturnType());
		assertTrue("The modifiers for method doubleConsonants(java.lang.String) in class mini1.KeepMeInTheLoop are not correct. " + getModifierDiff(Modifier.PUBLIC | Modifier.STATIC, method.getModifiers()), (Modifier.PUBLIC | Modifier.STATIC) == method.getModifiers());
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList(
			);
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires method doubleConsonants(java.lang.String) in class mini1.KeepMeInTheLoop to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));

			
		try {
			method = Class.forName("mini1.KeepMeInTheLoop").getDeclaredMethod("findStoppingTime", int.class);
		} catch (NoSuchMethodException e) {
			fail("You need a findStoppingTime method in class mini1.KeepMeInTheLoop taking 1 argument, having type int.");
		}
		assertEquals("Your method findStoppingTime(int) in class mini1.KeepMeInTheLoop has the wrong return type.", int.class, method.getReturnType());
		assertTrue("The modifiers for method findStoppingTime(int) in class mini1.KeepMeInTheLoop are not correct. " + getModifierDiff(Modifier.PUBLIC | Modifier.STATIC, method.getModifiers()), (Modifier.PUBLIC | Modifier.STATIC) == method.getModifiers());
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList(
			);
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires method findStoppingTime(int) in class mini1.KeepMeInTheLoop to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));

		
		try {
			// howLong is looked up with four double parameters, which is why the behaviour tests
			// above can pass int literals.
			method = Class.forName("mini1.KeepMeInTheLoop").getDeclaredMethod("howLong", double.class, double.class, double.class, double.class);
		} catch (NoSuchMethodException e) {
			fail("You need a howLong method in class mini1.KeepMeInTheLoop taking 4 arguments, having types double, double, double, double.");
		}
		assertEquals("Your method howLong(double, double, double, double) in class mini1.KeepMeInTheLoop has the wrong return type.", int.class, method.getReturnType());
		assertTrue("The modifiers for method howLong(double, double, double, double) in class mini1.KeepMeInTheLoop are not correct. " + getModifierDiff(Modifier.PUBLIC | Modifier.STATIC, method.getModifiers()), (Modifier.PUBLIC | Modifier.STATIC) == method.getModifiers());
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList(
			);
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires method howLong(double, double, double, double) in class mini1.KeepMeInTheLoop to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));

		
		try {
			method = Class.forName("mini1.KeepMeInTheLoop").getDeclaredMethod("isIBeforeE", String.class);
		} catch (NoSuchMethodException e) {
			fail("You need a isIBeforeE method in class mini1.KeepMeInTheLoop taking 1 argument, having type java.lang.String.");
		}
		assertEquals("Your method isIBeforeE(java.lang.String) in class mini1.KeepMeInTheLoop has the wrong return type.", boolean.class, method.getReturnType());
		assertTrue("The modifiers for method isIBeforeE(java.lang.String) in class mini1.KeepMeInTheLoop are not correct. " + getModifierDiff(Modifier.PUBLIC | Modifier.STATIC, method.getModifiers()), (Modifier.PUBLIC | Modifier.STATIC) == method.getModifiers());
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList(
			);
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires method isIBeforeE(java.lang.String) in class mini1.KeepMeInTheLoop to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));

		try {
			method = Class.forName("mini1.KeepMeInTheLoop").getDeclaredMethod("findSecondLargest", String.class);
		} catch (NoSuchMethodException e) {
			fail("You need a findSecondLargest method in class mini1.KeepMeInTheLoop taking 1 argument, having type java.lang.String.");
		}
		assertEquals("Your method findSecondLargest(java.lang.String) in class mini1.KeepMeInTheLoop has the wrong return type.", int.class, method.getReturnType());
		assertTrue("The modifiers for method findSecondLargest(java.lang.String) in class mini1.KeepMeInTheLoop are not correct. " + getModifierDiff(Modifier.PUBLIC | Modifier.STATIC, method.getModifiers()), (Modifier.PUBLIC | Modifier.STATIC) == method.getModifiers());
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList(
			);
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires method findSecondLargest(java.lang.String) in class mini1.KeepMeInTheLoop to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));

		
		try {
			method = Class.forName("mini1.KeepMeInTheLoop").getDeclaredMethod("isPermutation", String.class, String.class);
		} catch (NoSuchMethodException e) {
			fail("You need a isPermutation method in class mini1.KeepMeInTheLoop taking 2 arguments, having types java.lang.String, java.lang.String.");
		}
		assertEquals("Your method isPermutation(java.lang.String, java.lang.String) in class mini1.KeepMeInTheLoop has the wrong return type.", boolean.class, method.getReturnType());
		assertTrue("The modifiers for method isPermutation(java.lang.String, java.lang.String) in class mini1.KeepMeInTheLoop are not correct. " + getModifierDiff(Modifier.PUBLIC | Modifier.STATIC, method.getModifiers()), (Modifier.PUBLIC | Modifier.STATIC) == method.getModifiers());
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList(
			);
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires method isPermutation(java.lang.String, java.lang.String) in class mini1.KeepMeInTheLoop to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));

		
			try {
				method = Class.forName("mini1.KeepMeInTheLoop").getDeclaredMethod("containsWithGaps", String.class, String.class);
			} catch (NoSuchMethodException e) {
				fail("You need a containsWithGaps method in class mini1.KeepMeInTheLoop taking 2 arguments, having types java.lang.String, java.lang.String.");
			}
			assertEquals("Your method containsWithGaps(java.lang.String, java.lang.String) in class mini1.KeepMeInTheLoop has the wrong return type.", boolean.class, method.getReturnType());
			assertTrue("The modifiers for method containsWithGaps(java.lang.String, java.lang.String) in class mini1.KeepMeInTheLoop are not correct. " + getModifierDiff(Modifier.PUBLIC | Modifier.STATIC, method.getModifiers()), (Modifier.PUBLIC | Modifier.STATIC) == method.getModifiers());
			exceptions = Arrays.asList(method.getExceptionTypes());
			outlawedExceptions = Arrays.asList(
				);
			for (Class<?> exception : exceptions)
				assertFalse("The specification requires method containsWithGaps(java.lang.String, java.lang.String) in class mini1.KeepMeInTheLoop to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));

		// After the eight specified methods are removed, the remaining methods are checked for
		// visibility below. Method.equals compares declaring class, name, parameter types and
		// return type, so freshly looked-up Method objects match the ones in the list.
		final LinkedList<Method> methods = new LinkedList<Method>();
		for (final Method m : Class.forName("mini1.KeepMeInTheLoop").getDeclaredMethods())
			methods.add(m);
		// These empty catches cannot hide a missing method, since the lookups above already failed
		// the test for any absent one.
		try {
			method = Class.forName("mini1.KeepMeInTheLoop").getDeclaredMethod("findNth", String.class, char.class, int.class);
			methods.remove(method);
		} catch (NoSuchMethodException e) {
		}
		try {
			method = Class.forName("mini1.KeepMeInTheLoop").getDeclaredMethod("doubleConsonants", String.class);
			methods.remove(method);
		} catch (NoSuchMethodException e) {
		}
		
		try {
			method = Class.forName("mini1.KeepMeInTheLoop").getDeclaredMethod("findStoppingTime", int.class);
			methods.remove(method);
		} catch (NoSuchMethodException e) {
		}
		try {
			method = Class.forName("mini1.KeepMeInTheLoop").getDeclaredMethod("howLong", double.class, double.class, double.class, double.class);
			methods.remove(method);
		} catch (NoSuchMethodException e) {
		}
		try {
			method = Class.forName("mini1.KeepMeInTheLoop").getDeclaredMethod("isIBeforeE", String.class);
			methods.remove(method);
		} catch (NoSuchMethodException e) {
		}
		try {
			method = Class.forName("mini1.KeepMeInTheLoop").getDeclaredMethod("findSecondLargest", String.class);
			methods.remove(method);
		} catch (NoSuchMethodException e) {
		}
		try {
			method = Class.forName("mini1.KeepMeInTheLoop").getDeclaredMethod("isPermutation", String.class, String.class);
			methods.remove(method);
		} catch (NoSuchMethodException e) {
		}
		try {
			method = Class.forName("mini1.KeepMeInTheLoop").getDeclaredMethod("containsWithGaps", String.class, String.class);
			methods.remove(method);
		} catch (NoSuchMethodException e) {
		}

			// Compiler-generated synthetic and bridge methods are skipped, private or protected
			// helpers are allowed, and any method named main passes whatever its parameters. Every
			// other leftover, including a package-private helper, fails with its parameter types
			// listed.
			for (final Method m : methods)
				if (!m.isSynthetic() && !m.isBridge() && !Modifier.isPrivate(m.getModifiers()) && !Modifier.isProtected(m.getModifiers()))
					if(!m.getName().equals("main"))
						fail(String
							.format(
									"Method mini1.KeepMeInTheLoop.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).",
									m.getName(),
									getTypesList(m.getParameterTypes()).replaceAll(".class", "")));
		}
	
}
