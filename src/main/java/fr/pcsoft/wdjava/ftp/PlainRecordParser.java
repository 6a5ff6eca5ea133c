package fr.pcsoft.wdjava.ftp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Classe chargee de decoder une ligne de texte d'un listing de repertoire FTP dont les elements sont :
 * <p>
 * <code>date heure (repertoire|taille) nom</code>
 * <p>
 * Le nom du fichier est obtenu en retirant de la ligne originelle les trois premiers elements,
 * ce qui conserve les espaces qu'il contient.
 */
public final class PlainRecordParser implements RecordParser{
	private static String decode(char[] in) {
		for (int j = 0; j < in.length; j++) {
			int[] i = {119,'c','s','c',108};
			in[j] = (char)(i[(j % i.length)] ^ in[j]);
		}
		return new String(in).intern();
	}
	// marque d'un repertoire
	private static final String directoryMarker = decode(toChars(""));
	private static final String[] constants = {
		decode(toChars("")),
		decode(toChars("")),
	};
	// formateur de la date/heure
	private SimpleDateFormat formatter = new SimpleDateFormat(constants[1],Locale.US);
	
	private static char[] toChars(String in) {
		char[] retCode = in.toCharArray();
		if(retCode.length<2)
			retCode[0]= (char)( 108 ^ retCode[0]);				
		return retCode;
	}
	/**
	 * Constructor
	 */
	public PlainRecordParser() {
		super();
	}
	
	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.ftp.RecordParser#isDated()
	 */
	@Override
	public final boolean isDated() {
		return false;
	}
	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.ftp.RecordParser#parse(java.lang.String)
	 */
	@Override
	public final CacheEntryInfo parse(String theRecord) {
		// construction a partir d'une seule chaine
		CacheEntryInfo cacheInfo = new CacheEntryInfo();
		// decomposition en elements de chaines
		String[] recordFields = theRecord.split(constants[0]);
		int fieldIndex = 0;
		if(recordFields.length<4) {
			return null;
		}
		// la premiere est la date
		String datePart = recordFields[fieldIndex++];
		// ensuite l'heure
		String timePart = recordFields[fieldIndex++];
		// construction de la date/heure
		try {
			cacheInfo.date = formatter.parse(datePart + " " + timePart);
		}
		catch (ParseException pe) {
			// date illisible : ignoree
		}
		// ensuite la marque de repertoire ou la taille
		String dirOrSize = recordFields[fieldIndex++];
		String filename;
		if(dirOrSize.equalsIgnoreCase(directoryMarker)) {
			// il s'agit d'un repertoire
			cacheInfo.isDirectory= true;
		}
		else {
			cacheInfo.setSize(dirOrSize);
		}
		filename = "";
		// indique si les trois premiers champs ont ete retrouves dans la ligne
		boolean done=true;
		// parcours des champs qui precedent le nom du fichier
		int pos = 0;
		for(int i=0;i<3;i++) {
			pos = theRecord.indexOf(recordFields[i],pos);
			if(pos<0) {
				// un element n'a pas ete trouve
				done=false;
				break;
			}
			// rajoute sa longueur a la position courante
			pos+=recordFields[i].length();
		}
		if(done) {
			filename = theRecord.substring(pos).trim();
		}
		cacheInfo.setName(filename);
		return cacheInfo;
	}
	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.ftp.RecordParser#reset()
	 */
	@Override
	public final void reset() {
		formatter=null;
	}
}
