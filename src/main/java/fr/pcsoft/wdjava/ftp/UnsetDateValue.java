package fr.pcsoft.wdjava.ftp;

import fr.pcsoft.wdjava.core.value.StringValue;

/**
 * Valeur texte dont la duree et l'indice valent -1.
 * 
 */
public final class UnsetDateValue extends StringValue{
	/**
	 * Constructor
	 */
	public UnsetDateValue(String value) {
		super(value);
	}

	@Override
	public final long getDuration() {
		return -1;
	}

	@Override
	public final int getIndex() {
		return -1;
	}
}
