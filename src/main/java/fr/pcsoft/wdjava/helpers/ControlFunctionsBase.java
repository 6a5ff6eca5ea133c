/*
 * Shared base for the control helpers: it resolves a control by name or index to a requested
 * BaseControl subtype and reports lookup failures instead of throwing them. At class load it
 * builds a table of 22 interned strings, each from toCharArray2 followed by decodeString.
 * decodeString XORs every character with one of five keys chosen by index modulo 5. findControl
 * reports errors through WDErreurManager using entry 8 of that table and then hands back null.
 */
package fr.pcsoft.wdjava.helpers;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.exceptions.ControlLookupException;
import fr.pcsoft.wdjava.core.exceptions.ControlTypeException;
import fr.pcsoft.wdjava.core.resources.messages.MessageTable;
import fr.pcsoft.wdjava.ui.champs.BaseControl;
import fr.pcsoft.wdjava.ui.champs.combo.ComboControl;
import fr.pcsoft.wdjava.ui.utils.ControlFinder;

public class ControlFunctionsBase {

	private final static String[] encodedStrings = new String[] {
				decodeString(toCharArray2("")),//0
				decodeString(toCharArray2("")),//1
				decodeString(toCharArray2("")),//2
				decodeString(toCharArray2("")),//3
				decodeString(toCharArray2("")),//4
				decodeString(toCharArray2("")),//5
				decodeString(toCharArray2("")),//6
				decodeString(toCharArray2("")),//7
				decodeString(toCharArray2("")),//8
				decodeString(toCharArray2("")),//9
				decodeString(toCharArray2("")),//10
				decodeString(toCharArray2("")),//11
				decodeString(toCharArray2("")),//12
				decodeString(toCharArray2("")),//13
				decodeString(toCharArray2("")),//14
				decodeString(toCharArray2("")),//15
				decodeString(toCharArray2("")),//16
				decodeString(toCharArray2("")),//17
				decodeString(toCharArray2("")),//18
				decodeString(toCharArray2("")),//19
				decodeString(toCharArray2("")),//20
				decodeString(toCharArray2(""))//21

	};


	private static String decodeString(char[] value) {

		int _nLength = value.length;
		for (int _nIndex=0; _nLength>_nIndex; _nIndex++) {
			char _cData = value[_nIndex];
			int _nOffset;
			// The keys cycle every five characters: index 7 gives 7 % 5 = 2, so key 103.
			switch (_nIndex % 5) {
				case 0:
					_nOffset=17;
					break;
				case 1:
					_nOffset=58;
					break;
				case 2:
					_nOffset=103;
					break;
				case 3:
					_nOffset=62;
					break;
				default:
					_nOffset=70;
			}
			value[_nIndex] = (char) (_cData ^ _nOffset);
		}
		return new String(value).intern();
	}
	/**
	 * An array of two or more characters is returned unchanged; a single character is first XORed
	 * with 0x46 and then again with key 17 in decodeString.
	 */
	private static char[] toCharArray2(String rawValue) {
	
		char[] value = rawValue.toCharArray();
		if (value.length<2) {
			// Follow the pattern with a single character
			value[0] ^= 0x46;
		}
		return value;
	}
	protected static final <T extends BaseControl> T findControl(WDObjet nameOrIndex, Class<T> clazz) {

		try {

			return (T) ControlFinder.find(nameOrIndex, clazz);

		} catch (ControlLookupException e1) {

			// The name or index was not resolved: the exception's own message is shown after table
			// entry 8.
			WDErreurManager.showError(new String[] {MessageTable.getMessage(encodedStrings[8], ""), e1.getMessage()});

		} catch (ControlTypeException e2) {

			// A control of the wrong type selects message number 1008 when a ComboControl was
			// requested and 1005 for any other class.
			int errorNumber = (ComboControl.class==clazz) ? 1008 : 1005;

			WDErreurManager.showError(new String[] {MessageTable.getMessage(encodedStrings[8], ""), e2.getMessage(errorNumber)});
		}
		// Reached only after one of the two catch blocks has shown its error.
		return null;
	}

}
