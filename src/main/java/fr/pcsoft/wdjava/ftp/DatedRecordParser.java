package fr.pcsoft.wdjava.ftp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Classe chargee de decoder une ligne de texte d'un listing de repertoire FTP dont les elements sont :
 * <p>
 * <code>droits [liens] proprietaire [groupe] taille mois jour (annee|heure) nom</code>
 * <p>
 * Lorsque seule l'heure est donnee, l'annee courante est ajoutee ; une date situee dans le futur
 * est ramenee a l'annee precedente.
 * 
 */
public final class DatedRecordParser implements RecordParser{
	private static String decode(char[] in) {
		for (int j = 0; j < in.length; j++) {
			int[] i = {34,27,83,97,15};
			in[j] = (char)(i[(j % i.length)] ^ in[j]);
		}
		return new String(in).intern();
	}
	// premiers caracteres des lignes acceptees, en plus de 'd' et 'l'
	private static final char[] flagChars = {
		'-','p',
	};
	public static boolean startsWithFlag(String line) {
		char flag = line.charAt(0);
		// repertoire
		if(flag=='d')
			return true;
		// lien
		if(flag=='l')
			return true;
		// autres cas
		for(int i=0;i<flagChars.length;i++) {
			if(flag==flagChars[i])
				return true;
		}
		return false;
	}
	
	// fin du nom d'un lien
	private static final String linkNameEnd = decode(toChars(""));
	private static final String[] constants = {
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
	};
	// formateur de la date/heure
	private SimpleDateFormat formatter = new SimpleDateFormat(constants[2],Locale.US);
	
	private static char[] toChars(String in) {
		char[] retCode = in.toCharArray();
		if(retCode.length<2)
			retCode[0]= (char)(15 ^ retCode[0]);				
		return retCode;
	}
	/**
	 * Constructor
	 */
	public DatedRecordParser() {
		super();
	}
	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.ftp.RecordParser#isDated()
	 */
	@Override
	public final boolean isDated() {
		return true;
	}
	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.ftp.RecordParser#parse(java.lang.String)
	 */
	@Override
	public final CacheEntryInfo parse(String theRecord) {
		// construction a partir d'une seule chaine
		CacheEntryInfo cacheInfo = new CacheEntryInfo();
		// decomposition en elements de chaines
		String[] recordFields = theRecord.split(constants[1]);
		if(recordFields.length<8) {
			return null;
		}
		// le premier element contient le type et les droits
		String recordType = recordFields[0];
		char theType = recordType.charAt(0);
		// est un repertoire ?
		cacheInfo.isDirectory= theType =='d';
		// est un lien ?
		boolean isLink = theType =='l';
		// lecture seule : droit de lecture sans droit d'ecriture
		if(recordType.length()>3) {
			if(recordType.charAt(2)!='w' && recordType.charAt(1)=='r') {
				cacheInfo.isReadOnly=true;
			}
		}

		// le nombre de liens peut etre absent
		int i = Character.isDigit(recordFields[1].charAt(0))?2:1;
		i++;
		// taille, ou groupe lorsque la taille le suit
		String sizePart = recordFields[i++];
		String nextPart = recordFields[i];
		if(Character.isDigit(nextPart.charAt(0)) || !Character.isDigit(sizePart.charAt(0))) {
			i++;
			sizePart = nextPart;
		}
		cacheInfo.setSize(sizePart);
		// construction de la date a partir du mois
		StringBuffer tempsBuffer = new StringBuffer(recordFields[i++]);
		tempsBuffer.append('-');
		// suivi du jour
		tempsBuffer.append(recordFields[i++]);
		tempsBuffer.append('-');
		// suivi de l'annee ou de l'heure
		String tmp = recordFields[i++];
		try {
			// annee sans heure
			if(tmp.indexOf(':')<0) {
				cacheInfo.date=formatter.parse(tempsBuffer.append(tmp).append(" ").append(constants[0]).toString());
			}
			else {
				// heure sans annee : on rajoute l'annee en cours, prise a la lecture de la ligne
				Calendar calendar = Calendar.getInstance();
				cacheInfo.date =formatter.parse(tempsBuffer.append(calendar.get(Calendar.YEAR)).append(" ").append(tmp).toString());
				if (cacheInfo.date.after(calendar.getTime())) {
					// pas de date dans le futur : annee precedente
					Calendar previousYear = Calendar.getInstance();
					previousYear.setTime(cacheInfo.date);
					previousYear.add(Calendar.YEAR,-1);
					cacheInfo.date = previousYear.getTime();
				}
			}
			// reste le nom du fichier, eventuellement constitue d'elements separes par un espace
			String name = "";
			for(int j=i;j<recordFields.length;j++) {
				if (j>i) name += " ";
				name+= recordFields[j];
			}
			if(name.length()>0) {
				// le nom d'un lien est tronque a son marqueur de fin
				if(isLink) {
					int end = name.indexOf(linkNameEnd);
					if(end>=0)
						name=name.substring(0,end);
				}
				cacheInfo.setName(name);
			}
			
		}
		catch (ParseException pe) {
			// date illisible : ligne rejetee
			return null;
		}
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
