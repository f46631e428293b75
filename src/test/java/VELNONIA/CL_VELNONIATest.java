/*
 * Checks the ET/OU/NE engine: nesting with mixed-case operators and text, rejection of malformed
 * expressions by both controls and evaluate, capitalisation of operators, and the two trace
 * buffers.
 */
package VELNONIA;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

public class			CL_VELNONIATest
{
	@Test
	void	nestingCaseAndNe() throws Exception
	{
		String	sExpression	= "et(Ou(TEXT1;TEXT2);nE(TEXT3))";
		// text2 satisfies OU and text3 is absent, so NE holds and ET is true; the second text
		// contains text3, so NE fails.
		assertTrue(CL_VELNONIA.evaluate("a text2 b", sExpression));
		assertFalse(CL_VELNONIA.evaluate("a Text2 text3", sExpression));
		assertFalse(CL_VELNONIA.evaluate("nothing", sExpression));
	}

	@Test
	void	malformed()
	{
		// Covers an empty expression, unbalanced parentheses, an unknown operator, a missing
		// operator word, empty operands and trailing text.
		for (String sExpression : new String[] {"", "ET(A", "ET(A))", "XX(A)", "(A)", "ET(A;)", "ET()", "ET(A)B", "A)"})
		{
			assertFalse(CL_VELNONIA.controls(sExpression), sExpression);
			assertThrows(Exception.class, () -> CL_VELNONIA.evaluate("a", sExpression), sExpression);
		}
	}

	@Test
	void	reformulate()
	{
		// Only a word followed by "(" and placed at the start or after "(" or ";" is capitalised,
		// so the term et stays lowercase.
		assertEquals("ET(OU(et;budget);NE(x))", CL_VELNONIA.reformulate("et(ou(et;budget);ne(x))"));
	}

	@Test
	void	traces() throws Exception
	{
		CL_VELNONIA.evaluate("a", "OU(A;B)");
		assertEquals("OU(A;B) = 1\n", CL_VELNONIA.getTraces());
		assertEquals("A = 1\nB = 0\n", CL_VELNONIA.getTraces2());
		CL_VELNONIA.evaluate("a", "A");
		// A lone term writes no operator trace, and evaluate clears both buffers before it starts.
		assertEquals("", CL_VELNONIA.getTraces());
		CL_VELNONIA.resetTraces();
		assertEquals("", CL_VELNONIA.getTraces2());
	}
}
