/*
 * Opens the list of a combo box found by name or index. A static block builds an interned string
 * once at class load by XOR-ing each character with a key picked by index modulo 5. dropDown is
 * synchronized. It passes that string and the value 12 to ContextManager.enterWithCode, finds the
 * control through the inherited findControl, calls deroule on it, and releases the context.
 */
package fr.pcsoft.wdjava.helpers;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.ContextManager;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.combo.ComboControl;

public class ComboBoxFunctions extends ControlFunctionsBase {
	
	private final static String encodedName;
	static {

		char[] charArray = "".toCharArray();
		if (charArray.length<2) {
			// Follow the pattern with a single character
			charArray[0] ^= 0x33;
		}

		int cryptKeyIndex = charArray.length;
		while (cryptKeyIndex>0) {
			// The index is decremented before the modulo, so for length 3 the indices 2, 1, 0 get
			// keys 0x4B, 0x0D, 0x7F.
			switch((--cryptKeyIndex) % 5) {
				case 0:
					charArray[cryptKeyIndex] ^= 0x7F;
					break;
				case 1:
					charArray[cryptKeyIndex] ^= 0x0D;
					break;
				case 2:
					charArray[cryptKeyIndex] ^= 0x4B;
					break;
				case 3:
					charArray[cryptKeyIndex] ^= 0x14;
					break;
				default:
					charArray[cryptKeyIndex] ^= 0x33;
					break;
			}
		}
		encodedName = new String(charArray).intern();
	}
	public static synchronized void dropDown(WDObjet nameOrIndex) {
		WDContexte _context = ContextManager.enterWithCode(encodedName, 12);
	
		try {
			
			// On récupère la zone de liste déroulante
			ComboControl combo = findControl(nameOrIndex, ComboControl.class);
			// On déroule la liste
			combo.deroule();
			
		} finally {
			// Runs in finally, so the context is released even when the lookup or deroule throws.
			_context.release();
		}
	}


}
