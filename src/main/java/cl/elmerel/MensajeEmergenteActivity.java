package cl.elmerel;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.TextView;

import cl.elmerel.utils.Clogger;
import cl.elmerel_lib.R;

/**
 * Shows the text stored under "MENSAJE_EMERGENTE" in the default shared preferences, the app
 * version and a bundled image, then closes itself after ten seconds.
 */
public class MensajeEmergenteActivity extends Activity {
		
	@Override
	public void onCreate(Bundle savedInstanceState){
		
		
		super.onCreate(savedInstanceState);
		
		 setContentView(R.layout.mensaje_emergente);


        final TextView labelSaludo = (TextView) findViewById(R.id.txtMensajeEmergente);
        labelSaludo.setText("");
        Clogger.getLogger().debug(" --> Texto de labelSaludo [{}] - Antes", labelSaludo.getText());

        TextView txtVersion = (TextView) findViewById(R.id.textViewEmergente);

        ImageView img = (ImageView) findViewById(R.id.imageViewMensajeEmergente);
        img.setImageBitmap(getLocalImg());

        SharedPreferences mPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());		
        // A missing key gives an empty string, so the label is left blank instead of showing
        // "null".
        String szMensaje = mPreferences.getString("MENSAJE_EMERGENTE", "");	    

        Clogger.getLogger().debug(" --> Mensaje Emergente a desplegar [{}]", szMensaje);

        // If the package cannot look up its own info, the version label is left empty.
        try {
        	txtVersion.setText("v."+ getPackageManager().getPackageInfo(getPackageName(), 0).versionName );
        }catch (PackageManager.NameNotFoundException e) {
        	txtVersion.setText("");
        }
 
        labelSaludo.setText(szMensaje);
        Clogger.getLogger().debug(" --> Texto de labelSaludo [{}] - Despues", labelSaludo.getText());

        // Cierra el mensaje y termina el proceso tras 10 segundos
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
                // System.exit(0) ends the whole process, including every other component running
                // in it, not only this screen.
                System.exit(0);
            }
        }, 10000);
		
	}
	
	private Bitmap getLocalImg() {
        return BitmapFactory.decodeResource(getResources(),R.drawable.isotipo_mvzzn);
    }

}
