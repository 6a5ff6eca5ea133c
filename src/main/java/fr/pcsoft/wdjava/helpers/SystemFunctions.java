/*
 * Returns the project name and system name and evaluates a condition string, all as WD values.
 * getProjectName and checkCondition each enter a ContextManager context named by an entry of a
 * 69-entry static string table. They delegate to ApplicationManager or SystemHelper and release
 * the context in finally, so it is left even if the delegate throws. getSystemName calls
 * SystemHelper without entering any context. The table entries are produced at class load by
 * toCharArray and decodeString, which XOR each character with a key chosen by its index modulo 5.
 */
package fr.pcsoft.wdjava.helpers;

import fr.pcsoft.wdjava.core.context.ContextManager;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.system.SystemHelper;

public class SystemFunctions {

	private final static String[] encodedStrings = new String[] {
				decodeString(toCharArray("")),//0
				decodeString(toCharArray("")),//1
				decodeString(toCharArray("")),//2
				decodeString(toCharArray("")),//3
				decodeString(toCharArray("")),//4
				decodeString(toCharArray("")),//5
				decodeString(toCharArray("")),//6
				decodeString(toCharArray("")),//7
				decodeString(toCharArray("")),//8
				decodeString(toCharArray("")),//9
				decodeString(toCharArray("")),//10
				decodeString(toCharArray("")),//11
				decodeString(toCharArray("")),//12
				decodeString(toCharArray("")),//13
				decodeString(toCharArray("")),//14
				decodeString(toCharArray("")),//15
				decodeString(toCharArray("")),//16
				decodeString(toCharArray("")),//17
				decodeString(toCharArray("")),//18
				decodeString(toCharArray("")),//19
				decodeString(toCharArray("")),//20
				decodeString(toCharArray("")),//21
				decodeString(toCharArray("")),//22
				decodeString(toCharArray("")),//23
				decodeString(toCharArray("")),//24
				decodeString(toCharArray("")),//25
				decodeString(toCharArray("")),//26
				decodeString(toCharArray("")),//27
				decodeString(toCharArray("")),//28
				decodeString(toCharArray("")),//29
				decodeString(toCharArray("")),//30
				decodeString(toCharArray("")),//31
				decodeString(toCharArray("")),//32
				decodeString(toCharArray("")),//33
				decodeString(toCharArray("")),//34
				decodeString(toCharArray("")),//35
				decodeString(toCharArray("")),//36
				decodeString(toCharArray("")),//37
				decodeString(toCharArray("")),//38
				decodeString(toCharArray("")),//39
				decodeString(toCharArray("")),//40
				decodeString(toCharArray("")),//41
				decodeString(toCharArray("")),//42
				decodeString(toCharArray("")),//43
				decodeString(toCharArray("")),//44
				decodeString(toCharArray("")),//45
				decodeString(toCharArray("")),//46
				decodeString(toCharArray("")),//47
				decodeString(toCharArray("")),//48
				decodeString(toCharArray("")),//49
				decodeString(toCharArray("")),//50
				decodeString(toCharArray("")),//51
				decodeString(toCharArray("")),//52
				decodeString(toCharArray("")),//53
				decodeString(toCharArray("")),//54
				decodeString(toCharArray("")),//55
				decodeString(toCharArray("")),//56
				decodeString(toCharArray("")),//57
				decodeString(toCharArray("")),//58
				decodeString(toCharArray("")),//59
				decodeString(toCharArray("")),//60
				decodeString(toCharArray("")),//61
				decodeString(toCharArray("")),//62
				decodeString(toCharArray("")),//63
				decodeString(toCharArray("")),//64
				decodeString(toCharArray("")),//65
				decodeString(toCharArray("")),//66
				decodeString(toCharArray("")),//67
				decodeString(toCharArray(""))//68
	};


	/**
	 * Modifies the passed array in place, then builds an interned String from it. The keys are 4,
	 * 35, 16, 37 and 92, so index 8 uses 8 % 5 = 3, key 37.
	 */
	private static String decodeString(char[] value) {

		int _nLength = value.length;
		for (int _nIndex=0; _nLength>_nIndex; _nIndex++) {
			char _cData = value[_nIndex];
			int _nOffset;
			switch (_nIndex % 5) {
				case 0:
					_nOffset=4;
					break;
				case 1:
					_nOffset=35;
					break;
				case 2:
					_nOffset=16;
					break;
				case 3:
					_nOffset=37;
					break;
				default:
					_nOffset=92;
			}
			value[_nIndex] = (char) (_cData ^ _nOffset);
		}
		return new String(value).intern();
	}
	/**
	 * Input of two or more characters comes back unchanged. A single-character array is XORed with
	 * 0x5C here, and then with key 4 in decodeString.
	 */
	private static char[] toCharArray(String rawValue) {
	
		char[] value = rawValue.toCharArray();
		if (value.length<2) {
			// Follow the pattern with a single character
			value[0] ^= 0x5C;
		}
		return value;
	}
	public static WDChaine getProjectName() {

		WDContexte  _oContext = ContextManager.enter(encodedStrings[2]);

		try {

			// The name is read from the ApplicationManager singleton at each call, not cached.
			return new WDChaine( fr.pcsoft.wdjava.core.application.ApplicationManager.getInstance().getProjectName() );

		} finally {

			_oContext.release();

		}

	}
	public static WDBooleen checkCondition(String givenCondition) {

		WDContexte  _oContext = ContextManager.enter(encodedStrings[15]);

		try {

			// The condition string is evaluated by SystemHelper, and its boolean is wrapped. Any
			// exception from SystemHelper propagates after the context is released.
			return new WDBooleen( SystemHelper.checkCondition(givenCondition) );

		} finally {

			_oContext.release();

		}

	}
	public static WDChaine getSystemName() {

		// Builds a new WDChaine on each call from SystemHelper's system name.
		return new WDChaine(SystemHelper.getSystemName());
	
	}

}
