/*
 * Builds the list of date-format choices for a ListPreference, each shown as the current date
 * rendered in that format. initDateFormats pairs a fixed array of stored keys with preview texts
 * by index. For each entry it uses one of three paths: SimpleDateFormat with a chosen locale
 * (getDateEntry), strings assembled by hand from escaped lookup tables (getDateGeorgian), or
 * English text with ordinal days (getDateSpecEng). The name and number helpers below map Calendar
 * fields to strings and serve the two hand-built paths. Every method is static and keeps no state
 * between calls.
 */
package sk.quarofen.DigiClockWidgetPro.Common;

import android.content.Context;
import android.preference.ListPreference;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import sk.quarofen.DigiClockWidgetPro.R;

public class DateFormatHelper {

    		/**
    		 * Fills ldf with one preview text per stored key and updates its summary.
    		 * selectedLanguage picks the locale: "default" and "GeorgianX" both use the device
    		 * default, and any other value is passed to new Locale as a language code, for example
    		 * "sk". A null selectedLanguage throws NullPointerException at the first equals call.
    		 */
    		public static void initDateFormats(Context context, ListPreference ldf, String selectedLanguage) {
    		
    		// Stored keys for the preference. Position i here must match case i of the switch
    		// below, because setEntries and setEntryValues pair the two arrays by index. The array
    		// holds 52 keys, indexes 0 to 51, and each index has a case; a key added without a
    		// matching case would leave its text null.
    		final CharSequence[] datevalues = {
				"form00",
				"form01",
				"form01x",
				"form02",
				"form02x",
				"form03",
				"form03x",
				"form04",
				"form04x",
				"form05",
				"form05x",
				"form06",
				"form06x",
				"form07",
				"form07x",
				"form08",
				"form08x",
				"formA",
				"formB",
				"formC",
				"formD",
				"formE",
				"formF",
				"formG",
				"formH",
				"formI",
				"formJ",
				"formK",
				"formL",
				"form09",
				"form10",
				"form11",
				"form12",
				"form13",
				"form14",
				"form15",
				"form16",
				"form17",
				"form18",
				"form18x",
				"form19",
				"form20",
				"form20x",
				"form21",
				"form22",
				"form22x",
				"form23",
				"form24",
				"form25",
				"form26",
				"form27",
				"form28",
				};
    		
    		// Same length as datevalues, so every key gets a text slot at the same index.
    		final CharSequence[] datetexts = new CharSequence[datevalues.length];
			Locale selectedLoc = null;
			// "GeorgianX" builds the texts from hardcoded Georgian names instead of SimpleDateFormat
			boolean georgian = false;
			
			// Read once so that every preview shows the same moment, in the default time zone.
			Calendar c = Calendar.getInstance();
			
			
			
	        // For GeorgianX the device locale only feeds the numeric-only entries; every entry
	        // with a weekday or month name is built by getDateGeorgian instead.
	        if (selectedLanguage.equals("default")) {	
	        	selectedLoc = Locale.getDefault();
	        }
	        else if (selectedLanguage.equals("GeorgianX")) {	
	        	selectedLoc = Locale.getDefault();
	        	georgian = true;
	        }
	        else{
	        	// Any other value is taken as a language code for SimpleDateFormat's month and
	        	// weekday names; in this branch georgian stays false.
	        	selectedLoc = new Locale(selectedLanguage);
	        }

			// Each pattern with names (EEEE, EEE, MMMM, MMM) goes to getDateGeorgian in GeorgianX
			// mode and to getDateEntry with selectedLoc otherwise.
			for (int i = 0; i < datevalues.length; i++) {
					
					switch (i) {
							// Index 0 takes its label from a string resource instead of the
							// current date.
							case 0  : datetexts[i] = context.getString(R.string.form00);
										break;
							case 1  : if (georgian == true)	datetexts[i] = getDateGeorgian(c, "EEEE, dd MMMM");
										else				datetexts[i] = getDateEntry(selectedLoc, c, "EEEE, dd MMMM");
										break;
							case 2  : if (georgian == true)	datetexts[i] = getDateGeorgian(c, "EEEE, d. MMMM");
										else				datetexts[i] = getDateEntry(selectedLoc, c, "EEEE, d. MMMM");
										break;
							case 3  : if (georgian == true)	datetexts[i] = getDateGeorgian(c, "EEEE, MMMM dd");
										else				datetexts[i] = getDateEntry(selectedLoc, c, "EEEE, MMMM dd");
										break;
							case 4  : if (georgian == true)	datetexts[i] = getDateGeorgian(c, "EEEE, MMMM d.");
										else				datetexts[i] = getDateEntry(selectedLoc, c, "EEEE, MMMM d.");
										break;
							case 5  : if (georgian == true)	datetexts[i] = getDateGeorgian(c, "EEEE, dd MMM");
										else				datetexts[i] = getDateEntry(selectedLoc, c, "EEEE, dd MMM");
										break;
							case 6  : if (georgian == true)	datetexts[i] = getDateGeorgian(c, "EEEE, d. MMM");
										else				datetexts[i] = getDateEntry(selectedLoc, c, "EEEE, d. MMM");
										break;
							case 7  : if (georgian == true)	datetexts[i] = getDateGeorgian(c, "EEEE, MMM dd");
										else				datetexts[i] = getDateEntry(selectedLoc, c, "EEEE, MMM dd");
										break;
							case 8  : if (georgian == true)	datetexts[i] = getDateGeorgian(c, "EEEE, MMM d.");
										else				datetexts[i] = getDateEntry(selectedLoc, c, "EEEE, MMM d.");
										break;
							case 9  : if (georgian == true)	datetexts[i] = getDateGeorgian(c, "EEE, dd MMMM");
										else				datetexts[i] = getDateEntry(selectedLoc, c, "EEE, dd MMMM");
										break;
							case 10 : if (georgian == true)	datetexts[i] = getDateGeorgian(c, "EEE, d. MMMM");
										else				datetexts[i] = getDateEntry(selectedLoc, c, "EEE, d. MMMM");
										break;
							case 11 : if (georgian == true)	datetexts[i] = getDateGeorgian(c, "EEE, MMMM dd");
										else				datetexts[i] = getDateEntry(selectedLoc, c, "EEE, MMMM dd");
										break;
							case 12 : if (georgian == true)	datetexts[i] = getDateGeorgian(c, "EEE, MMMM d.");
										else				datetexts[i] = getDateEntry(selectedLoc, c, "EEE, MMMM d.");
										break;
							case 13 : if (georgian == true)	datetexts[i] = getDateGeorgian(c, "EEE, dd MMM");
										else				datetexts[i] = getDateEntry(selectedLoc, c, "EEE, dd MMM");
										break;
							case 14 : if (georgian == true)	datetexts[i] = getDateGeorgian(c, "EEE, d. MMM");
										else				datetexts[i] = getDateEntry(selectedLoc, c, "EEE, d. MMM");
										break;
							case 15 : if (georgian == true)	datetexts[i] = getDateGeorgian(c, "EEE, MMM dd");
										else				datetexts[i] = getDateEntry(selectedLoc, c, "EEE, MMM dd");
										break;
							case 16 : if (georgian == true)	datetexts[i] = getDateGeorgian(c, "EEE, MMM d.");
										else				datetexts[i] = getDateEntry(selectedLoc, c, "EEE, MMM d.");
										break;
							// Indexes 17 to 28 are always English with ordinal days, whatever
							// selectedLanguage is. The keys formA to formL are passed straight to
							// getDateSpecEng, which matches on them.
							case 17 : datetexts[i] = getDateSpecEng(c, "formA");
										break;
							case 18 : datetexts[i] = getDateSpecEng(c, "formB");
										break;
							case 19 : datetexts[i] = getDateSpecEng(c, "formC");
										break;
							case 20 : datetexts[i] = getDateSpecEng(c, "formD");
										break;
							case 21 : datetexts[i] = getDateSpecEng(c, "formE");
										break;
							case 22 : datetexts[i] = getDateSpecEng(c, "formF");
										break;
							case 23 : datetexts[i] = getDateSpecEng(c, "formG");
										break;
							case 24 : datetexts[i] = getDateSpecEng(c, "formH");
										break;
							case 25 : datetexts[i] = getDateSpecEng(c, "formI");
										break;
							case 26 : datetexts[i] = getDateSpecEng(c, "formJ");
										break;
							case 27 : datetexts[i] = getDateSpecEng(c, "formK");
										break;
							case 28 : datetexts[i] = getDateSpecEng(c, "formL");
										break;
							// From index 29 the keys return to numbered form names. These four
							// patterns still carry a short weekday name, so they still branch on
							// georgian.
							case 29 : if (georgian == true)	datetexts[i] = getDateGeorgian(c, "EEE, dd/MM/yyyy");
										else				datetexts[i] = getDateEntry(selectedLoc, c, "EEE, dd/MM/yyyy");
										break;
							case 30 : if (georgian == true)	datetexts[i] = getDateGeorgian(c, "EEE, MM/dd/yyyy");
										else				datetexts[i] = getDateEntry(selectedLoc, c, "EEE, MM/dd/yyyy");
										break;
							case 31 : if (georgian == true)	datetexts[i] = getDateGeorgian(c, "EEE, dd-MM-yyyy");
										else				datetexts[i] = getDateEntry(selectedLoc, c, "EEE, dd-MM-yyyy");
										break;
							case 32 : if (georgian == true)	datetexts[i] = getDateGeorgian(c, "EEE, MM-dd-yyyy");
										else				datetexts[i] = getDateEntry(selectedLoc, c, "EEE, MM-dd-yyyy");
										break;
							// Indexes 33 to 37 are purely numeric, so they use getDateEntry even
							// in GeorgianX mode, where selectedLoc is the device default.
							case 33 : datetexts[i] = getDateEntry(selectedLoc, c, "dd/MM/yyyy");
										break;
							case 34 : datetexts[i] = getDateEntry(selectedLoc, c, "MM/dd/yyyy");
										break;
							case 35 : datetexts[i] = getDateEntry(selectedLoc, c, "dd-MM-yyyy");
										break;
							case 36 : datetexts[i] = getDateEntry(selectedLoc, c, "MM-dd-yyyy");
										break;
							case 37 : datetexts[i] = getDateEntry(selectedLoc, c, "dd.MM.yyyy");
										break;
							case 38 : if (georgian == true)	datetexts[i] = getDateGeorgian(c, "dd MMMM yyyy");
										else				datetexts[i] = getDateEntry(selectedLoc, c, "dd MMMM yyyy");
										break;
							case 39 : if (georgian == true)	datetexts[i] = getDateGeorgian(c, "d. MMMM yyyy");
										else				datetexts[i] = getDateEntry(selectedLoc, c, "d. MMMM yyyy");
										break;
							case 40 : if (georgian == true)	datetexts[i] = getDateGeorgian(c, "MMMM dd yyyy");
										else				datetexts[i] = getDateEntry(selectedLoc, c, "MMMM dd yyyy");
										break;
							case 41 : if (georgian == true)	datetexts[i] = getDateGeorgian(c, "dd MMM yyyy");
										else				datetexts[i] = getDateEntry(selectedLoc, c, "dd MMM yyyy");
										break;
							case 42 : if (georgian == true)	datetexts[i] = getDateGeorgian(c, "d. MMM yyyy");
										else				datetexts[i] = getDateEntry(selectedLoc, c, "d. MMM yyyy");
										break;
							case 43 : if (georgian == true)	datetexts[i] = getDateGeorgian(c, "MMM dd yyyy");
										else				datetexts[i] = getDateEntry(selectedLoc, c, "MMM dd yyyy");
										break;
							case 44 : if (georgian == true)	datetexts[i] = getDateGeorgian(c, "dd MMMM");
										else				datetexts[i] = getDateEntry(selectedLoc, c, "dd MMMM");
										break;
							case 45 : if (georgian == true)	datetexts[i] = getDateGeorgian(c, "d. MMMM");
										else				datetexts[i] = getDateEntry(selectedLoc, c, "d. MMMM");
										break;
							case 46 : if (georgian == true)	datetexts[i] = getDateGeorgian(c, "MMMM dd");
										else				datetexts[i] = getDateEntry(selectedLoc, c, "MMMM dd");
										break;
							case 47 : if (georgian == true)	datetexts[i] = getDateGeorgian(c, "dd MMM");
										else				datetexts[i] = getDateEntry(selectedLoc, c, "dd MMM");
										break;
							case 48 : if (georgian == true)	datetexts[i] = getDateGeorgian(c, "MMM dd");
										else				datetexts[i] = getDateEntry(selectedLoc, c, "MMM dd");
										break;
							// Indexes 49 to 51 hold only the day and month numbers, again with no
							// georgian branch. For example, "dd.MM." gives "05.03." for day 5 of
							// the third month, because SimpleDateFormat copies the periods
							// literally.
							case 49 : datetexts[i] = getDateEntry(selectedLoc, c, "dd.MM.");
										break;
							case 50 : datetexts[i] = getDateEntry(selectedLoc, c, "dd/MM");
										break;
							case 51 : datetexts[i] = getDateEntry(selectedLoc, c, "MM/dd");
										break;            
							}
										
			}
			// Entries and values must both be set before getEntry, which finds the current value
			// among the entry values and returns the entry at the same index.
			ldf.setEntries(datetexts);
			ldf.setEntryValues(datevalues);
			// getEntry returns null when the stored value matches none of datevalues, and the
			// preference is then left with no summary.
			ldf.setSummary(ldf.getEntry());
			
		}
		
		/**
		 * Formats now with the given pattern and locale. The catch takes any Throwable, errors
		 * included, such as the IllegalArgumentException SimpleDateFormat throws for an unknown
		 * pattern letter. It then retries with the fixed pattern "EEEE, dd MMMM"; an exception
		 * from that retry reaches the caller.
		 */
		public static String getDateEntry(Locale selectedLoc, Calendar now, String format) {
			String date = "";
	    	try {
				date = new SimpleDateFormat(format, selectedLoc).format(now.getTime());
			} catch (Throwable e) {
				date = new SimpleDateFormat("EEEE, dd MMMM", selectedLoc).format(now.getTime());
			}
			return date;
		}
	    
		/**
		 * Assembles the date by hand for GeorgianX mode, recognising only the exact pattern
		 * strings initDateFormats passes. Any other pattern, the purely numeric ones included,
		 * returns an empty string. Names come from getDayOfWeekGeorgian,
		 * getDayOfWeekShortGeorgian, getMonthGeorgian and getMonthShortGeorgian. "dd" pads the day
		 * through getTwoCharsNum, while "d." writes the bare day followed by a period.
		 */
		public static String getDateGeorgian(Calendar c, String format) {
			String date = "";
			
			// DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday) and MONTH from 0 to 11, which are
			// the ranges the lookup tables expect.
			int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
			int day = c.get(Calendar.DAY_OF_MONTH);
			int month = c.get(Calendar.MONTH);
			int year = c.get(Calendar.YEAR);
			
	    	// Example: day 5 of the third month gives MONTH 2. "EEE, dd/MM/yyyy" then yields the
	    	// short weekday, ", 05/03/" and the year, with the month written as month + 1 and
	    	// padded to two characters.
	    	if (format.equals("EEEE, dd MMMM"))
				date = getDayOfWeekGeorgian(dayOfWeek) + ", " + getTwoCharsNum(day) + " " + getMonthGeorgian(month);
			else if (format.equals("EEEE, d. MMMM"))
				date = getDayOfWeekGeorgian(dayOfWeek) + ", " + day + ". " + getMonthGeorgian(month);
			else if (format.equals("EEEE, MMMM dd"))
				date = getDayOfWeekGeorgian(dayOfWeek) + ", " + getMonthGeorgian(month) + " " + getTwoCharsNum(day);
			else if (format.equals("EEEE, MMMM d."))
				date = getDayOfWeekGeorgian(dayOfWeek) + ", " + getMonthGeorgian(month) + " " +  day + ".";
			else if (format.equals("EEEE, dd MMM"))
				date = getDayOfWeekGeorgian(dayOfWeek) + ", " + getTwoCharsNum(day) + " " + getMonthShortGeorgian(month);
			else if (format.equals("EEEE, d. MMM"))
				date = getDayOfWeekGeorgian(dayOfWeek) + ", " + day + ". " + getMonthShortGeorgian(month);
			else if (format.equals("EEEE, MMM dd"))
				date = getDayOfWeekGeorgian(dayOfWeek) + ", " + getMonthShortGeorgian(month) + " " + getTwoCharsNum(day);
			else if (format.equals("EEEE, MMM d."))
				date = getDayOfWeekGeorgian(dayOfWeek) + ", " + getMonthShortGeorgian(month) + " " + day + ".";
			else if (format.equals("EEE, dd MMMM"))
				date = getDayOfWeekShortGeorgian(dayOfWeek) + ", " + getTwoCharsNum(day) + " " + getMonthGeorgian(month);
			else if (format.equals("EEE, d. MMMM"))
				date = getDayOfWeekShortGeorgian(dayOfWeek) + ", " + day + ". " + getMonthGeorgian(month);
			else if (format.equals("EEE, MMMM dd"))
				date = getDayOfWeekShortGeorgian(dayOfWeek) + ", " + getMonthGeorgian(month) + " " + getTwoCharsNum(day);
			else if (format.equals("EEE, MMMM d."))
				date = getDayOfWeekShortGeorgian(dayOfWeek) + ", " + getMonthGeorgian(month) + " " + day + ".";
			else if (format.equals("EEE, dd MMM"))
				date = getDayOfWeekShortGeorgian(dayOfWeek) + ", " + getTwoCharsNum(day) + " " + getMonthShortGeorgian(month);
			else if (format.equals("EEE, d. MMM"))
				date = getDayOfWeekShortGeorgian(dayOfWeek) + ", " + day + ". " + getMonthShortGeorgian(month);
			else if (format.equals("EEE, MMM dd"))
				date = getDayOfWeekShortGeorgian(dayOfWeek) + ", " + getMonthShortGeorgian(month) + " " + getTwoCharsNum(day);
			else if (format.equals("EEE, MMM d."))
				date = getDayOfWeekShortGeorgian(dayOfWeek) + ", " + getMonthShortGeorgian(month) + " " + day + ".";
			else if (format.equals("EEE, dd/MM/yyyy"))
				date = getDayOfWeekShortGeorgian(dayOfWeek) + ", " + getTwoCharsNum(day) + "/" + getTwoCharsNum(month + 1)+ "/" + year;
			else if (format.equals("EEE, MM/dd/yyyy"))
				date = getDayOfWeekShortGeorgian(dayOfWeek) + ", " + getTwoCharsNum(month + 1) + "/" + getTwoCharsNum(day) + "/" + year;
			else if (format.equals("EEE, dd-MM-yyyy"))
				date = getDayOfWeekShortGeorgian(dayOfWeek) + ", " + getTwoCharsNum(day) + "-" + getTwoCharsNum(month + 1)+ "-" + year;
			else if (format.equals("EEE, MM-dd-yyyy"))
				date = getDayOfWeekShortGeorgian(dayOfWeek) + ", " + getTwoCharsNum(month + 1) + "-" + getTwoCharsNum(day) + "-" + year;
			else if (format.equals("dd MMMM yyyy"))
				date = getTwoCharsNum(day) + " " + getMonthGeorgian(month) + " " + year;
			else if (format.equals("d. MMMM yyyy"))
				date = day + ". " + getMonthGeorgian(month) + " " + year;
			else if (format.equals("MMMM dd yyyy"))
				date = getMonthGeorgian(month) + " " + getTwoCharsNum(day) + " " + year;
			else if (format.equals("dd MMM yyyy"))
				date = getTwoCharsNum(day) + " " + getMonthShortGeorgian(month) + " " + year;
			else if (format.equals("d. MMM yyyy"))
				date = day + ". " + getMonthShortGeorgian(month) + " " + year;
			else if (format.equals("MMM dd yyyy"))
				date = getMonthShortGeorgian(month) + " " + getTwoCharsNum(day) + " " + year;
			else if (format.equals("dd MMMM"))
				date = getTwoCharsNum(day) + " " + getMonthGeorgian(month);
			else if (format.equals("d. MMMM"))
				date = day + ". " + getMonthGeorgian(month);
			else if (format.equals("MMMM dd"))
				date = getMonthGeorgian(month) + " " + getTwoCharsNum(day);
			else if (format.equals("dd MMM"))
				date = getTwoCharsNum(day) + " " + getMonthShortGeorgian(month);
			else if (format.equals("MMM dd"))
				date = getMonthShortGeorgian(month) + " " + getTwoCharsNum(day);
				
			// The chain stops at the first pattern that is equal, so the order of branches does
			// not matter while the patterns stay distinct.
			return date;
		}	
		
		/**
		 * Pads values below 10 with one leading zero: 7 becomes "07", and 12 stays "12". Callers
		 * pass day and month numbers, which are positive.
		 */
		public static String getTwoCharsNum(int i) { 
			String string_i;

			if (i < 10)
			    string_i = "0" + Integer.toString(i);
			else
			    string_i = Integer.toString(i);

			return string_i;
		}
		
		/**
		 * Maps Calendar.DAY_OF_WEEK values 1 to 7, Sunday first, to three-letter English names;
		 * any other input returns an empty string. The full-name, month and escaped tables below
		 * use the same switch shape with an empty default.
		 */
		public static String getDayOfWeekShortEng(int dayOfWeek) {
			String dayOfWeek_String = "";

			switch(dayOfWeek) {
			case 1: dayOfWeek_String = "Sun";
			break;
			case 2: dayOfWeek_String = "Mon";
			break;
			case 3: dayOfWeek_String = "Tue";
			break;
			case 4: dayOfWeek_String = "Wed";
			break;
			case 5: dayOfWeek_String = "Thu";
			break;
			case 6: dayOfWeek_String = "Fri";
			break;
			case 7: dayOfWeek_String = "Sat";
			break;
			}
			return dayOfWeek_String;
		}
		
		public static String getDayOfWeekEng(int dayOfWeek) {
			String dayOfWeek_String = "";

			switch(dayOfWeek) {
			case 1: dayOfWeek_String = "Sunday";
			break;
			case 2: dayOfWeek_String = "Monday";
			break;
			case 3: dayOfWeek_String = "Tuesday";
			break;
			case 4: dayOfWeek_String = "Wednesday";
			break;
			case 5: dayOfWeek_String = "Thursday";
			break;
			case 6: dayOfWeek_String = "Friday";
			break;
			case 7: dayOfWeek_String = "Saturday";
			break;
			}
			return dayOfWeek_String;
		}
		
		/**
		 * Uses the same numbering as getDayOfWeekEng, with 1 for Calendar.SUNDAY. The names are
		 * kept as Unicode escapes, and the short table below is indexed the same way.
		 */
		public static String getDayOfWeekGeorgian(int dayOfWeek) {
			String dayOfWeek_String = "";
	
			switch(dayOfWeek) {
			case 1: dayOfWeek_String = "\u10d9\u10d5\u10d8\u10e0\u10d0";
			break;
			case 2: dayOfWeek_String = "\u10dd\u10e0\u10e8\u10d0\u10d1\u10d0\u10d7\u10d8";
			break;
			case 3: dayOfWeek_String = "\u10e1\u10d0\u10db\u10e8\u10d0\u10d1\u10d0\u10d7\u10d8";
			break;
			case 4: dayOfWeek_String = "\u10dd\u10d7\u10ee\u10e8\u10d0\u10d1\u10d0\u10d7\u10d8";
			break;
			case 5: dayOfWeek_String = "\u10ee\u10e3\u10d7\u10e8\u10d0\u10d1\u10d0\u10d7\u10d8";
			break;
			case 6: dayOfWeek_String = "\u10de\u10d0\u10e0\u10d0\u10e1\u10d9\u10d4\u10d5\u10d8";
			break;
			case 7: dayOfWeek_String = "\u10e8\u10d0\u10d1\u10d0\u10d7\u10d8";
			break;
			}
				return dayOfWeek_String;
		}
		
		public static String getDayOfWeekShortGeorgian(int dayOfWeek) {
			String dayOfWeek_String = "";
	
			switch(dayOfWeek) {
			case 1: dayOfWeek_String = "\u10d9\u10d5.";
			break;
			case 2: dayOfWeek_String = "\u10dd\u10e0.";
			break;
			case 3: dayOfWeek_String = "\u10e1\u10d0\u10db.";
			break;
			case 4: dayOfWeek_String = "\u10dd\u10d7\u10ee.";
			break;
			case 5: dayOfWeek_String = "\u10ee\u10e3\u10d7.";
			break;
			case 6: dayOfWeek_String = "\u10de\u10d0\u10e0.";
			break;
			case 7: dayOfWeek_String = "\u10e8\u10d0\u10d1.";
			break;
			}
				return dayOfWeek_String;
		}
		
		/**
		 * Months are zero-based here, matching Calendar.MONTH: 0 is January and 11 is December.
		 */
		public static String getMonthEng(int month) {
			String month_String = "";
	
			switch(month) {
			case 0: month_String = "January";
			break;
			case 1: month_String = "February";
			break;
			case 2: month_String = "March";
			break;
			case 3: month_String = "April";
			break;
			case 4: month_String = "May";
			break;
			case 5: month_String = "June";
			break;
			case 6: month_String = "July";
			break;
			case 7: month_String = "August";
			break;
			case 8: month_String = "September";
			break;
			case 9: month_String = "October";
			break;
			case 10: month_String = "November";
			break;
			case 11: month_String = "December";
			break;
			}
				return month_String;
		}
		
		/**
		 * Uses the same zero-based index as getMonthEng. getDateGeorgian passes Calendar.MONTH
		 * unchanged to this table and to getMonthShortGeorgian.
		 */
		public static String getMonthGeorgian(int month) {
			String month_String = "";
	
			switch(month) {
			case 0: month_String = "\u10d8\u10d0\u10dc\u10d5\u10d0\u10e0\u10d8";
			break;
			case 1: month_String = "\u10d7\u10d4\u10d1\u10d4\u10e0\u10d5\u10d0\u10da\u10d8";
			break;
			case 2: month_String = "\u10db\u10d0\u10e0\u10e2\u10d8";
			break;
			case 3: month_String = "\u10d0\u10de\u10e0\u10d8\u10da\u10d8";
			break;
			case 4: month_String = "\u10db\u10d0\u10d8\u10e1\u10d8";
			break;
			case 5: month_String = "\u10d8\u10d5\u10dc\u10d8\u10e1\u10d8";
			break;
			case 6: month_String = "\u10d8\u10d5\u10da\u10d8\u10e1\u10d8";
			break;
			case 7: month_String = "\u10d0\u10d2\u10d5\u10d8\u10e1\u10e2\u10dd";
			break;
			case 8: month_String = "\u10e1\u10d4\u10e5\u10e2\u10d4\u10db\u10d1\u10d4\u10e0\u10d8";
			break;
			case 9: month_String = "\u10dd\u10e5\u10e2\u10dd\u10db\u10d1\u10d4\u10e0\u10d8";
			break;
			case 10: month_String = "\u10dc\u10dd\u10d4\u10db\u10d1\u10d4\u10e0\u10d8";
			break;
			case 11: month_String = "\u10d3\u10d4\u10d9\u10d4\u10db\u10d1\u10d4\u10e0\u10d8";
			break;
			}
				return month_String;
		}
		
		public static String getMonthShortEng(int month) {
			String month_String = "";
	
			switch(month) {
			case 0: month_String = "Jan";
			break;
			case 1: month_String = "Feb";
			break;
			case 2: month_String = "Mar";
			break;
			case 3: month_String = "Apr";
			break;
			case 4: month_String = "May";
			break;
			case 5: month_String = "Jun";
			break;
			case 6: month_String = "Jul";
			break;
			case 7: month_String = "Aug";
			break;
			case 8: month_String = "Sep";
			break;
			case 9: month_String = "Oct";
			break;
			case 10: month_String = "Nov";
			break;
			case 11: month_String = "Dec";
			break;
			}
				return month_String;
		}
		
		public static String getMonthShortGeorgian(int month) {
			String month_String = "";
	
			switch(month) {
			case 0: month_String = "\u10d8\u10d0\u10dc.";
			break;
			case 1: month_String = "\u10d7\u10d4\u10d1.";
			break;
			case 2: month_String = "\u10db\u10d0\u10e0.";
			break;
			case 3: month_String = "\u10d0\u10de\u10e0.";
			break;
			case 4: month_String = "\u10db\u10d0\u10d8.";
			break;
			case 5: month_String = "\u10d8\u10d5\u10dc.";
			break;
			case 6: month_String = "\u10d8\u10d5\u10da.";
			break;
			case 7: month_String = "\u10d0\u10d2\u10d5.";
			break;
			case 8: month_String = "\u10e1\u10d4\u10e5.";
			break;
			case 9: month_String = "\u10dd\u10e5\u10e2.";
			break;
			case 10: month_String = "\u10dc\u10dd\u10d4.";
			break;
			case 11: month_String = "\u10d3\u10d4\u10d9.";
			break;
			}
				return month_String;
		}
		
		/**
		 * Adds an English ordinal suffix to a day of the month. Only 1, 21 and 31 take "st", 2 and
		 * 22 take "nd", and 3 and 23 take "rd". Every other value, 11, 12 and 13 included, takes
		 * "th", so 11 gives "11th" and 22 gives "22nd".
		 */
		public static String getDay(int day) {
			String day_String = "";
	
			switch(day) {
			case 1: day_String = Integer.toString(day) + "st";
			break;
			case 2: day_String = Integer.toString(day) + "nd";
			break;
			case 3: day_String = Integer.toString(day) + "rd";
			break;
			case 21: day_String = Integer.toString(day) + "st";
			break;
			case 22: day_String = Integer.toString(day) + "nd";
			break;
			case 23: day_String = Integer.toString(day) + "rd";
			break;
			case 31: day_String = Integer.toString(day) + "st";
			break;
			default :day_String = Integer.toString(day) + "th";
			break;
			}
				return day_String;
		}
		
		/**
		 * Builds the English-only formats keyed formA to formL, combining getDay's ordinal with
		 * English weekday and month names; an unknown key returns an empty string. Example: day
		 * 22, MONTH 7 and DAY_OF_WEEK 3 under formH give "Tuesday the 22nd of August, " followed
		 * by the year.
		 */
		public static String getDateSpecEng(Calendar c, String format) {
			String date = "";
			
			int day = c.get(Calendar.DAY_OF_MONTH);
			int month = c.get(Calendar.MONTH);
			int year = c.get(Calendar.YEAR);
			// Despite its name, week holds the weekday number 1 to 7 that the weekday tables take.
			int week = c.get(Calendar.DAY_OF_WEEK);
			
			// formE and formF differ only in a short versus a full weekday. formI to formL put a
			// comma after the weekday and place the month before the ordinal day, varying which of
			// the two names is shortened.
			if (format.equals("formA"))
				date = getDay(day) + " " + getMonthEng(month);
			else if (format.equals("formB"))
				date = getMonthEng(month) + " " + getDay(day);
			else if (format.equals("formC"))
				date = getDay(day) + " " + getMonthEng(month) + ", " + Integer.toString(year);
			else if (format.equals("formD"))
				date = getMonthEng(month) + " " + getDay(day) + ", " + Integer.toString(year);
			else if (format.equals("formE"))
				date = getDayOfWeekShortEng(week) + " " + getDay(day) + " " + getMonthEng(month);
			else if (format.equals("formF"))
				date = getDayOfWeekEng(week) + " " + getDay(day) + " " + getMonthEng(month);
			else if (format.equals("formG"))
				date = getDayOfWeekEng(week) + " " + getDay(day) + " " + getMonthEng(month) + ", " + Integer.toString(year);
			else if (format.equals("formH"))
				date = getDayOfWeekEng(week) + " " + "the " + getDay(day) + " of" + " " + getMonthEng(month) + ", " + Integer.toString(year);
			else if (format.equals("formI"))
				date = getDayOfWeekEng(week) + ", " + getMonthEng(month) + " " + getDay(day);
			else if (format.equals("formJ"))
				date = getDayOfWeekShortEng(week) + ", " + getMonthEng(month) + " " + getDay(day);
			else if (format.equals("formK"))
				date = getDayOfWeekEng(week) + ", " + getMonthShortEng(month) + " " + getDay(day);
			else if (format.equals("formL"))
				date = getDayOfWeekShortEng(week) + ", " + getMonthShortEng(month) + " " + getDay(day);
				
			return date;
		}
		
}
