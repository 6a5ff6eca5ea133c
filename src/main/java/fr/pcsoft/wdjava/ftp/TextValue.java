package fr.pcsoft.wdjava.ftp;

import fr.pcsoft.wdjava.core.value.StringValue;

/**
 * Valeur de type texte.
 * 
 */

public final class TextValue extends StringValue{
	/**
	 * Constructor
	 */
	public TextValue(String value) {
		super(value);
	}
}
