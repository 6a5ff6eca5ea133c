/*
 * Turns NativeSessionManager session operations into WD-typed results: connecting, checking a
 * remote file, reading its date, downloading and closing. connect and connectFull return an
 * integer session handle, which the other calls take as their first argument and releaseHandle
 * closes. Each operation enters a ContextManager context named by an entry of a static string
 * table, calls the native manager, and releases the context in finally. A FunctionException goes
 * to WDErreurManager.handleException, and the method then returns a fallback carried by the
 * exception or false, so no exception reaches the caller.
 */
package fr.pcsoft.wdjava.helpers;

import fr.pcsoft.wdjava.core.DurationConverter;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.ContextManager;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.exceptions.FunctionException;
import fr.pcsoft.wdjava.core.types.DurationUnit;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDFlagValue;
import fr.pcsoft.wdjava.ftp.NativeSessionManager;

public class ExternalCallFunctions  {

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
				decodeString(toCharArray(""))//18
	};


	/**
	 * XORs each character in place with 58, 1, 111, 55 or 101 according to its index modulo 5,
	 * then interns the result; for example, index 6 gives 6 % 5 = 1, so key 1.
	 */
	private static String decodeString(char[] value) {

		int _nLength = value.length;
		for (int _nIndex=0; _nLength>_nIndex; _nIndex++) {
			char _cData = value[_nIndex];
			int _nOffset;
			switch (_nIndex % 5) {
				case 0:
					_nOffset=58;
					break;
				case 1:
					_nOffset=1;
					break;
				case 2:
					_nOffset=111;
					break;
				case 3:
					_nOffset=55;
					break;
				default:
					_nOffset=101;
			}
			value[_nIndex] = (char) (_cData ^ _nOffset);
		}
		return new String(value).intern();
	}
	/**
	 * A single-character input is XORed with 0x65 here and again with key 58 in decodeString;
	 * longer input is returned as is.
	 */
	private static char[] toCharArray(String rawValue) {
	
		char[] value = rawValue.toCharArray();
		if (value.length<2) {
			// Follow the pattern with a single character
			value[0] ^= 0x65;
		}
		return value;
	}
	public static WDObjet getFileDate(final int nSessionHandle, String sFileName) {

		// Passes format 0 to getFileDateWithFormat.
		return getFileDateWithFormat(nSessionHandle, sFileName, 0);
	}
	public static WDObjet getFileDateWithFormat(final int nSessionHandle, String sFileName, final int nFormat) {
		WDContexte  _oContext = ContextManager.enter(encodedStrings[0]);

		try {


			// The native date is wrapped as a WDChaine; the format number is forwarded unchanged.
			return new WDChaine(NativeSessionManager.getFileDate(nSessionHandle, sFileName, nFormat));

		} catch (FunctionException e) {

			WDErreurManager.handleException(e);

			// Retourne la chaine prévue en cas d'erreur
			return new WDChaine(e.getStringResult());

		} finally {
			_oContext.release();
		}
	}
	/**
	 * The fourth argument can carry either a callback or a transfer mode. A WDObjet whose
	 * checkType(WDFlagValue.class) is non-null is read with getInt as the mode, and no callback is
	 * passed. Anything else, including null, is forwarded as the callback with mode 0.
	 */
	public static WDObjet download(final int nSessionHandle, String sExternFile, String sLocalFile, WDCallback oCallback) {

		// Une valeur d'option passée à la place de la procédure sert de mode de transfert
		if (oCallback instanceof WDObjet) {

			final WDObjet wdCallback = (WDObjet) oCallback;
			if (wdCallback.checkType(WDFlagValue.class)!=null) {

				return downloadWithMode(nSessionHandle, sExternFile, sLocalFile, null, wdCallback.getInt());
			}
		}

		return downloadWithMode(nSessionHandle, sExternFile, sLocalFile, oCallback, 0);
	}
	public static WDObjet downloadWithMode(final int nSessionHandle, String sExternFile, String sLocalFile, WDCallback oCallback, final int nXferType) {

		WDContexte  _oContext = ContextManager.enter(encodedStrings[13]);

		try {

			NativeSessionManager.download(nSessionHandle, sExternFile, sLocalFile, oCallback, nXferType);

			// True means the native download returned without a FunctionException; a failure is
			// reported first and then gives false.
			return new WDBooleen(true);

		} catch (FunctionException e) {

			WDErreurManager.handleException(e);

			return new WDBooleen(false);

		} finally {

			_oContext.release();

		}

	}
	/**
	 * Defaults are passive mode 1, a timeout of WDEntier4(20), and empty option and
	 * connection-property strings.
	 */
	public static WDObjet connect(String host, String user, String pass, final int port) {

		return connectFull(host, user, pass, port, 1, new WDEntier4(20), "", "");
	}
	public static WDObjet connectFull(String sHost, String sUser, String sPass, final int port, final int nPassiveMode,
										   WDObjet wdTimeout, String sOptions, String sConnectionProperties) {

		final WDContexte  _oContext = ContextManager.enter(encodedStrings[2]);

		try {

			// The timeout object is converted to an int in DurationUnit.TIMEOUT_UNIT before the
			// native open.
			final int nSessionHandle = NativeSessionManager.open(sHost, sUser, sPass, port, nPassiveMode, DurationConverter.toInt(wdTimeout, DurationUnit.TIMEOUT_UNIT), sOptions,
																	 sConnectionProperties);
			return new WDEntier4(nSessionHandle);

		} catch (FunctionException e) {

			WDErreurManager.handleException(e);

			// On failure the exception's integer result takes the place of a session handle.
			return new WDEntier4(e.getIntResult());

		} finally {

			_oContext.release();
		}
	}
	public static WDObjet releaseHandle(final int nSessionHandle) {

		WDContexte  _oContext = ContextManager.enter(encodedStrings[18]);

		try {

			// After a successful close the handle is passed to the native manager no further from
			// here; a failed close returns false.
			NativeSessionManager.close(nSessionHandle);

			// On retourne vrai
			return new WDBooleen(true);

		} catch (FunctionException e) {

			// Il y a eu une erreur, on la transmet au gestionnaire d'erreurs
			WDErreurManager.handleException(e);

			// On retourne faux
			return new WDBooleen(false);

		} finally {

			_oContext.release();
		}

	}
	public static WDObjet fileExists(final int nSessionHandle, String sExternFile) {

		final WDContexte  _oContext = ContextManager.enter(encodedStrings[16]);

		try {

			// The native availability check becomes the boolean result; on failure the exception
			// supplies the fallback boolean.
			return new WDBooleen(NativeSessionManager.isAvailable(nSessionHandle, sExternFile));

		} catch (FunctionException e) {

			WDErreurManager.handleException(e);

			return new WDBooleen(e.getBooleanResult());

		} finally {

			_oContext.release();
		}
	}

}
