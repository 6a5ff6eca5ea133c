// Stand-in for the runtime's date functions.
package fr.pcsoft.wdjava.helpers;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDate;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public class f
{
	/** Today's date. */
	public static WDObjet b()
	{
		WDObjet date = new WDDate();
		date.setValeur(LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE));
		return date;
	}
}
