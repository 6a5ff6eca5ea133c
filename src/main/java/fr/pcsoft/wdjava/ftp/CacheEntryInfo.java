package fr.pcsoft.wdjava.ftp;

import fr.pcsoft.wdjava.text.StringConverter;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Cette classe définit les informations d'un élément d'un listing de répertoire FTP.
 */
public final class CacheEntryInfo {
    
	/**
	 * Le chemin distant.
	 */
	String path = "";
	/**
	 * Le nom.
	 */
	String name="";
	Date date = null;
	boolean isDirectory=false;
	boolean isReadOnly=false;
	long size=0;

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
	 * Crée une information dont le nom est null.
	 */
	public CacheEntryInfo() {
        name=null;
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
	 * Définit le nom, converti s'il contient la séquence recherchée.
	 * @param name
	 * Le nom à stocker.
	 */
	public final void setName(String name) {
		this.name=(name.indexOf("")>=0)?StringConverter.convert(name,12):name;
	}

	/**
	 * Définit la taille à partir de sa représentation textuelle.
	 * La valeur précédente est conservée si le texte n'est pas un nombre.
	 * 
	 * @param size
	 * La taille sous forme de texte.
	 */
	public final void setSize(String size) {
		try {
			this.size=Long.parseLong(size);
		} catch (NumberFormatException e) {
			// NOP
		}
	}
}
