/*
 * Applies the project's HTTPS certificate policy as a side effect of loading this class. The
 * static initializer calls setIgnoreCertificateErrorsByDefault. That method sets WDVariableHTTP's
 * ignore-error value to 39 only when WDProjet reports isIgnoreErreurCertificatHTTPS. The 23-entry
 * string table is declared above the static block, so it is built first, each entry through
 * toCharArray and decodeString. No other code runs after loading.
 */
package fr.pcsoft.wdjava.helpers;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.net.http.WDVariableHTTP;

public class HttpsCertificateSettings {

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
				decodeString(toCharArray(""))//22
	};


	/**
	 * Each character is XORed with 22, 126, 63, 39 or 94 according to its index modulo 5; for
	 * example, index 4 uses 94.
	 */
	private static String decodeString(char[] value) {

		int _nLength = value.length;
		for (int _nIndex=0; _nLength>_nIndex; _nIndex++) {
			char _cData = value[_nIndex];
			int _nOffset;
			switch (_nIndex % 5) {
				case 0:
					_nOffset=22;
					break;
				case 1:
					_nOffset=126;
					break;
				case 2:
					_nOffset=63;
					break;
				case 3:
					_nOffset=39;
					break;
				default:
					_nOffset=94;
			}
			value[_nIndex] = (char) (_cData ^ _nOffset);
		}
		return new String(value).intern();
	}
	/**
	 * Only a single-character input gets the extra XOR with 0x5E before decodeString.
	 */
	private static char[] toCharArray(String rawValue) {
	
		char[] value = rawValue.toCharArray();
		if (value.length<2) {
			// Follow the pattern with a single character
			value[0] ^= 0x5E;
		}
		return value;
	}

	/**
	 * Ignore les erreurs de certificat HTTPS si le projet le demande
	 */
	private static void setIgnoreCertificateErrorsByDefault() {

		if (WDProjet.getInstance().isIgnoreErreurCertificatHTTPS()) {

			WDVariableHTTP.getIgnoreErreur().setValeur(39);
		}
	}

	static 	{

		// Runs once per class load; when the project flag is off, the HTTP setting is left
		// untouched.
		setIgnoreCertificateErrorsByDefault();
	}
}
