// Stand-in for the runtime's camera control: the camera is a device, so the host hands it each barcode read, and the control calls its decoding callback by name.
package fr.pcsoft.wdjava.ui.champs.camera;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.champs.BaseControl;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class WDChampCamera extends BaseControl
{
	private String callback;

	/** The subclass names its decoding callback here. */
	public void decodageCodeBarres()
	{
	}

	public void setCallbackPCodeDecodage(String methode)
	{
		callback = methode;
	}

	@Override
	public void terminerInitialisation()
	{
		decodageCodeBarres();
	}

	@Override
	protected View creerVue(Context contexte)
	{
		TextView image = new TextView(contexte);
		image.setText("[cámara]");
		return image;
	}

	/** A barcode was read: its content goes to the decoding callback. */
	public void lireCodeBarres(String contenu)
	{
		executer(() -> {
			try
			{
				Method methode = getClass().getMethod(callback, WDObjet.class);
				methode.setAccessible(true);
				methode.invoke(this, new WDCodeBarres(contenu));
			}
			catch (InvocationTargetException e)
			{
				throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
			}
			catch (ReflectiveOperationException e)
			{
				throw new IllegalStateException(e);
			}
		});
	}

	public void setParamDecodageCodeBarres(int a, int b, int c) {}
}
