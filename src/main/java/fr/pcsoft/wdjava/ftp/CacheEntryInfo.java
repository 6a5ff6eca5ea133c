package fr.pcsoft.wdjava.ftp;

import fr.pcsoft.wdjava.text.StringConverter;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Cette classe définit les informations d'un élément.
 */
public final class CacheEntryInfo {
    
	/**
	 * Le label.
	 */
	String label = "";
	/**
	 * La valeur.
	 */
	String value="";
	Date expiresAt = null;
	boolean isCached=false;
	boolean isDirty=false;
	long timeoutMillis=0;

	/**
	 * Le pattern pour le formatage des dates.
	 */
	private static final String datePattern;

	static {
		final char[] cs = "".toCharArray();
		if (cs.length < 2) {
			cs[0] ^= 0x6c;
		}
		datePattern = decryptChars(cs);
	}

	/**
	 * Le formateur de date.
	 */
	private static SimpleDateFormat dateFormat = null;

	/**
	 * Décode une chaîne masquée par un XOR sur une clé de 5 valeurs.
	 * 
	 * @param key
	 * Le tableau de caractères masqué (modifié sur place).
	 * @return
	 * Le texte décodé.
	 */
	private static String decryptChars(char [] key) {
        for (int c=0;key.length>c;c++) {
            key[c]=(char)(key[c]^(c%5==0?60:c%5==1?15:c%5==2?54:c%5==3?79:108));
        }
        return new String(key).intern();
	}
	
	/**
	 * Crée une information dont la valeur est null.
	 */
	public CacheEntryInfo() {
        value=null;
	}
	
	/**
	 * Méthode d'allocation automatique du formateur de date si celui-ci n'a pas encore 
	 * été défini.
	 * 
	 * @return
	 * Le formateur de date.
	 */
	static SimpleDateFormat getDateFormat() {
		if (dateFormat==null) {
			dateFormat=new SimpleDateFormat(datePattern);
		}
		return dateFormat;
	}
	
	/**
	 * Définit la valeur, convertie si elle contient la séquence recherchée.
	 * @param value
	 * La valeur à stocker.
	 */
	public final void setValue(String value) {
		this.value=(value.indexOf("")>=0)?StringConverter.convert(value,12):value;
	}

	/**
	 * Définit la durée à partir de sa représentation textuelle.
	 * La valeur précédente est conservée si le texte n'est pas un nombre.
	 * 
	 * @param duree
	 * La durée sous forme de texte.
	 */
	public final void setTimeoutMillis(String duree) {
		try {
			timeoutMillis=Long.parseLong(duree);
		} catch (NumberFormatException e) {
			// NOP
		}
	}
}
