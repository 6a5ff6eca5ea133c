// Stand-in for the runtime's search key: the item a seek compares.
package fr.pcsoft.wdjava.database.hf;

public class j
{
	private final String rubrique;

	public j(String rubrique)
	{
		this.rubrique = rubrique;
	}

	public String getRubrique()
	{
		return rubrique;
	}
}
