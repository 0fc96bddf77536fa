/*
 * Static input checks for passwords, codes, phone numbers and dates; each expects non-null input.
 */
package com.mitano.lib_userplatform.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Validator {

	
	public static boolean isValidPassword(String password){
		
		if(password.length()>=6&&password.length()<=20){
			return true;
		}
		return false;
	}
	
	private static boolean matches(String pattern, String input) {
		Pattern p = Pattern.compile(pattern);
		Matcher m = p.matcher(input);
		return m.matches();
	}
	
	
	public static boolean isValidLongPassword(String password){
		
		if(password.length()>=8&&password.length()<=20){
			return true;
		}
		return false;
	}
	

	public static boolean isAlphanumericPassword(String password){
		
		// Accepts 8 to 20 ASCII letters or digits with at least one of each, so abc12345 passes
		// and abcdefgh fails.
		return matches("^(?=.*?[a-zA-Z])(?=.*?[0-9])[a-zA-Z0-9]{8,20}$", password);
	}
	

	
	public static boolean isSixDigitCode(String seCode){
		
		return matches("^\\d{6}$", seCode);
	}
	
	public static boolean isPhoneNumber(String str){
		// Only the trimmed length and the first character are checked. An 11-character string
		// starting with 1 passes even with non-digits, while a leading space fails because the
		// untrimmed string is searched.
		if (str.trim().length()==11&&str.indexOf("1")==0) {
			return true;
		}
		return false;
	}
	
	public static boolean isValidDate(String str) {
	    boolean convertSuccess=true;
	    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
	    try {
	        // Non-lenient parsing rejects out-of-range fields, such as month 13, instead of
	        // rolling them over.
	        format.setLenient(false);
	        format.parse(str);
	    } catch (ParseException e) {
	        convertSuccess=false;
	    } 
	    return convertSuccess;
	}

}
