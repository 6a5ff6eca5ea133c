/*
 * Reports whether a network is available, as a WDBooleen. isNetworkAvailable enters a context
 * through enterWithOption with entry 2 of a four-entry static string table and option false. It
 * then asks NetworkHelper and releases the context in finally, whether or not the check throws.
 * The table is built at class load by XOR-ing each character with keys selected by index modulo 5.
 */
package fr.pcsoft.wdjava.helpers;

import fr.pcsoft.wdjava.core.context.ContextManager;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.net.NetworkHelper;

public class NetworkFunctions extends BaseFunctions {

	private final static String[] encodedStrings = new String[] {
				decodeString(toCharArray("")),//0
				decodeString(toCharArray("")),//1
				decodeString(toCharArray("")),//2
				decodeString(toCharArray(""))//3
	};

	/**
	 * Keys 51, 118, 103, 14 and 122 repeat every five characters; index 5 wraps back to 51.
	 */
	private static String decodeString(char[] value) {

		int _nLength = value.length;
		for (int _nIndex=0; _nLength>_nIndex; _nIndex++) {
			char _cData = value[_nIndex];
			int _nOffset;
			switch (_nIndex % 5) {
				case 0:
					_nOffset=51;
					break;
				case 1:
					_nOffset=118;
					break;
				case 2:
					_nOffset=103;
					break;
				case 3:
					_nOffset=14;
					break;
				default:
					_nOffset=122;
			}
			value[_nIndex] = (char) (_cData ^ _nOffset);
		}
		return new String(value).intern();
	}
	private static char[] toCharArray(String rawValue) {
	
		char[] value = rawValue.toCharArray();
		if (value.length<2) {
			// Follow the pattern with a single character
			value[0] ^= 0x7A;
		}
		return value;
	}

	public final static WDBooleen isNetworkAvailable() {


		WDContexte _oContext = ContextManager.enterWithOption(encodedStrings[2], false);

		try {

			// Returns NetworkHelper's result directly; no exception is caught here.
			return new WDBooleen( NetworkHelper.isNetworkAvailable() );

		} finally {

			_oContext.release();
		}
	}

}
