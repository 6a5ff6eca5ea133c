// Stand-in for the runtime's option (flag) value.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDFlagValue extends WDObjet
{
}
