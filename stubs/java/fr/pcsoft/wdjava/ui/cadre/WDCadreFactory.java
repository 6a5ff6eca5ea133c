// Stand-in for the runtime's frame factory: frames are style, which no renderer draws here.
package fr.pcsoft.wdjava.ui.cadre;

public class WDCadreFactory
{
	public static Object creerCadre_GEN(String image, int[] modes, int[] marges, int a, int b, int c)
	{
		return null;
	}

	public static Object creerCadre_GEN(int style, int couleur, int couleur2, int fond, double rayonX, double rayonY, int a, int b)
	{
		return null;
	}
}
