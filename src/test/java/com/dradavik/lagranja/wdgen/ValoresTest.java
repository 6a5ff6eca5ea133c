/*
 * Checks the value rules without starting the app: the barcode-to-weight procedure on sample
 * codes, and comparisons, membership and arithmetic that mix numbers, text, empty text and NULL.
 */
package com.dradavik.lagranja.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

import java.math.BigDecimal;

import org.junit.Test;

public class ValoresTest
{
	private static String peso(String codigo)
	{
		return GWDCPGlobalProcedures.fWD_codigoBarrasAPeso(new WDChaineU(codigo)).getString();
	}

	@Test
	public void codigoDeBarrasAPeso()
	{
		// A comma is expected to read as the decimal point; 003450 should give 3.45, and a
		// three-digit code 0.
		assertEquals("12.345", peso("12.345"));
		assertEquals("12.345", peso("12,345"));
		assertEquals("3.45", peso("003450"));
		assertEquals("0", peso("123"));
	}

	/** The rules the app's checks rest on: a number against text, "" and NULL, and sums with items. */
	@Test
	public void reglasDeValores()
	{
		// Against a number, "" counts as zero and numeric text as its number, so 0 equals "" and
		// "7" equals 7, but "7a" does not.
		WDObjet cero = new WDEntier4(0);
		assertTrue(cero.opEgal(""));
		assertTrue(new WDChaineU("").opEgal(0));
		assertFalse(new WDEntier4(5).opEgal(""));
		assertTrue(new WDChaineU("7").opEgal(7));
		assertFalse(new WDChaineU("7a").opEgal(7));

		WDObjet[] vacios = { new WDEntier4(0), new WDChaineU(""), WDObjet.NULL };
		assertTrue(new WDChaineU("").opDans(vacios));
		assertTrue(new WDChaineU("0").opDans(vacios));
		assertTrue(WDObjet.NULL.opDans(vacios));
		assertFalse(new WDChaineU("0.5").opDans(vacios));

		// "50.5" is expected to exceed 50, while "50" and "" (read as zero) are not.
		assertTrue(new WDChaineU("50.5").opSup(50));
		assertFalse(new WDChaineU("50").opSup(50));
		assertFalse(new WDChaineU("").opSup(50));

		WDObjet total = new WDReel();
		total.setValeur(new WDChaineU("12.345"));
		WDObjet item = new WDObjet()
		{
			@Override
			public Object getValeur()
			{
				return new BigDecimal("7.650");
			}
		};
		// 12.345 + 7.650 = 19.995 and 12.345 − 7.650 = 4.695, and 345 / 1000 must give the real
		// 0.345 rather than an integer 0.
		assertEquals("19.995", total.opPlus(item).getString());
		assertEquals("4.695", total.opMoins(item).getString());
		assertEquals("0.345", new WDEntier4(345).opDiv(1000).getString());
		assertEquals("ab1", new WDChaineU("ab").opPlus(new WDEntier4(1)).getString());
	}
}
