package fr.pcsoft.wdjava.ftp;

/**
 * Interface implementee par les classes chargees de decoder une ligne de texte d'un listing de repertoire FTP.
 * 
 */
public interface RecordParser{
	/**
	 * Decoder la ligne de texte retournee par le serveur
	 * 
	 * @param record
	 * 		The line of text that describes an entry in the listing.
	 * @return CacheEntryInfo
	 * 		The description of an entry (like a file or a directory), or <code>null</code> if the line cannot be decoded.
	 *
	 */
	public CacheEntryInfo parse(String record);

	/**
	 * Releases the date formatter of the parser.
	 *
	 */
	public void reset();

	public boolean isDated();
}
