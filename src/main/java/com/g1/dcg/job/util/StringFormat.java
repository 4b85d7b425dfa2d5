/*
 * Applies a Swing MaskFormatter pattern to strings in both directions: format inserts the mask's
 * literal characters into raw input, and parse strips them back out. Each call builds a fresh
 * MaskFormatter from the stored mask, so calls share no formatter state. Any ParseException goes
 * to handleException, which throws or returns the input depending on the constructor flag.
 */
package com.g1.dcg.job.util;

import java.text.ParseException;

import javax.swing.text.MaskFormatter;

public class StringFormat {
	private String mask;
	private boolean throwExceptionOnFail;
	
	public StringFormat(String mask) {
		// Defaults to throwing on failure.
		this(mask,true);
	}
	
	public StringFormat(String mask, boolean throwExceptionOnFail) {
		// Checked only when assertions are enabled.
		assert mask != null;
		this.mask = mask;
		this.throwExceptionOnFail = throwExceptionOnFail;
	}
	
	public String format(String unformattedString) throws ParseException {
	    String formattedString = null;
	    boolean validMask = false;
	    try {
	    	MaskFormatter mf = new MaskFormatter(mask);
	    	// Set only after the constructor succeeds, so errors are reported as a bad mask or as
	    	// bad input.
	    	validMask = true;
	    	// The raw value holds no literals, so mask "###-####" with "5551234" yields
	    	// "555-1234".
	    	mf.setValueContainsLiteralCharacters( false );
	    	formattedString = mf.valueToString(unformattedString);
	    } catch(ParseException p) {
	    	formattedString = handleException(true,validMask,unformattedString,p);
	    }
		return formattedString;
	}
	
	public String parse(String formattedString) throws ParseException {
	    String unformattedString = null;
	    boolean validMask = false;
	    try {
	    	MaskFormatter mf = new MaskFormatter(mask);
	    	validMask = true;
	    	mf.setValueContainsLiteralCharacters( false );
	    	// Makes stringToValue return a String, so the cast below holds.
	    	mf.setValueClass(String.class);
	    	unformattedString = (String)mf.stringToValue(formattedString);
	    } catch(ParseException p) {
	    	unformattedString = handleException(true,validMask,formattedString,p);
	    }
		return unformattedString;
	}
	
	// Either rethrows with a descriptive message or hands back the input unchanged
	private String handleException(boolean isFormat, boolean validMask, String inputData, ParseException p) throws ParseException {
		if( throwExceptionOnFail ) {
			StringBuffer message = new StringBuffer();
			if( validMask ) {
				message.append("Input data '"+inputData+"' does not match mask '"+mask+"'");
			} else {
				message.append("Invalid mask '"+mask+"'");
			}
			// Keeps the original error offset.
			throw new ParseException(message.toString(), p.getErrorOffset());
		} else {
			// In non-throwing mode, a failed call returns the input unchanged.
			return inputData;
		}
	}
}
