package mini1;

import java.util.Arrays;
import java.util.Scanner;

/**
 * Small computations on strings and numbers, each written with a loop.
 */
public class KeepMeInTheLoop {

	private KeepMeInTheLoop() {
	}

	/**
	 * Returns the index of the n-th occurrence of ch in s, counting from 1, or -1 when s holds
	 * fewer than n of them.
	 */
	public static int findNth(String s, char ch, int n) {
		int count = 0;
		for (int i = 0; i < s.length(); i++) {
			if (s.charAt(i) == ch) {
				count++;
				if (count == n)
					return i;
			}
		}
		return -1;
	}

	/**
	 * Doubles each consonant of s; a consonant that already stands as a pair of the same letter
	 * is kept as it is. Every other character is copied.
	 */
	public static String doubleConsonants(String s) {
		String result = "";
		int i = 0;
		while (i < s.length()) {
			char c = s.charAt(i);
			if (!isConsonant(c)) {
				result += c;
				i++;
			} else {
				result += "" + c + c;
				// A pair that already stands is copied once, not doubled again.
				boolean pair = i + 1 < s.length() && s.charAt(i + 1) == c;
				i += pair ? 2 : 1;
			}
		}
		return result;
	}

	private static boolean isConsonant(char c) {
		return Character.isLetter(c) && "aeiou".indexOf(Character.toLowerCase(c)) < 0;
	}

	/**
	 * Returns the number of steps that take n to 1, a step being n / 2 for even n and 3n + 1 for
	 * odd n, or -1 when n is below 1.
	 */
	public static int findStoppingTime(int n) {
		if (n < 1)
			return -1;
		int steps = 0;
		while (n != 1) {
			if (n % 2 == 0)
				n = n / 2;
			else
				n = 3 * n + 1;
			steps++;
		}
		return steps;
	}

	/**
	 * Returns how many whole monthly withdrawals the balance pays for. Each month the withdrawal
	 * is taken, the rest earns rate / 12 (rate is yearly, as a fraction) and the withdrawal grows
	 * by increase.
	 */
	public static int howLong(double balance, double withdrawal, double rate, double increase) {
		int months = 0;
		while (balance >= withdrawal) {
			balance = (balance - withdrawal) * (1 + rate / 12);
			withdrawal += increase;
			months++;
		}
		return months;
	}

	/**
	 * Returns false when s breaks "i before e, except after c": an "ei" that does not follow a
	 * 'c', or an "ie" that does. Otherwise true.
	 */
	public static boolean isIBeforeE(String s) {
		for (int i = 0; i + 1 < s.length(); i++) {
			boolean afterC = i > 0 && s.charAt(i - 1) == 'c';
			if (s.startsWith("ei", i) && !afterC)
				return false;
			if (s.startsWith("ie", i) && afterC)
				return false;
		}
		return true;
	}

	/**
	 * Returns the second value in descending order of the ints in nums, separated by spaces; a
	 * repeated value counts each time.
	 */
	public static int findSecondLargest(String nums) {
		Scanner scanner = new Scanner(nums);
		int largest = scanner.nextInt();
		int second = scanner.nextInt();
		if (second > largest) {
			int t = largest;
			largest = second;
			second = t;
		}
		while (scanner.hasNextInt()) {
			int x = scanner.nextInt();
			if (x > largest) {
				second = largest;
				largest = x;
			} else if (x > second) {
				second = x;
			}
		}
		scanner.close();
		return second;
	}

	/**
	 * Returns true when s and t hold the same characters, each the same number of times.
	 */
	public static boolean isPermutation(String s, String t) {
		char[] a = s.toCharArray();
		char[] b = t.toCharArray();
		Arrays.sort(a);
		Arrays.sort(b);
		return Arrays.equals(a, b);
	}

	/**
	 * Returns true when the characters of target appear in source in the same order, each
	 * character of source used at most once.
	 */
	public static boolean containsWithGaps(String source, String target) {
		int j = 0;
		for (int i = 0; i < source.length() && j < target.length(); i++) {
			if (source.charAt(i) == target.charAt(j))
				j++;
		}
		return j == target.length();
	}
}
