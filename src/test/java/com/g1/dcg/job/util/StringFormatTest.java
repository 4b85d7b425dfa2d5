/*
 * JUnit tests checking that StringFormat inserts mask literals when formatting, strips them when
 * parsing, and on mismatch either throws ParseException or returns the input unchanged.
 */
package com.g1.dcg.job.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.text.ParseException;

import org.junit.Test;

public class StringFormatTest {
	/**
	 * Each '#' takes one input character; parentheses, space and hyphen are literals.
	 */
	private static final String PHONE = "(###) ###-####";
	
	@Test
	public void formatAddsLiterals() throws ParseException {
		assertEquals("(555) 123-4567", new StringFormat(PHONE).format("5551234567"));
	}
	
	@Test
	public void parseStripsLiterals() throws ParseException {
		assertEquals("5551234567", new StringFormat(PHONE).parse("(555) 123-4567"));
	}
	
	@Test
	public void mismatchThrowsWithMessageAndOffset() {
		try {
			new StringFormat("###-##-####").format("12a456789");
			fail("expected ParseException");
		} catch(ParseException p) {
			assertEquals("Input data '12a456789' does not match mask '###-##-####'", p.getMessage());
			// Offset 2 is the index of 'a' in the input.
			assertEquals(2, p.getErrorOffset());
		}
	}
	
	@Test
	public void mismatchHandsInputBackWhenNotThrowing() throws ParseException {
		// With false, mismatches return the input as given instead of throwing.
		StringFormat sf = new StringFormat("###-##-####", false);
		assertEquals("12a456789", sf.format("12a456789"));
		assertEquals("12a-45-6789", sf.parse("12a-45-6789"));
	}
}
