/*
 * Abstract support-library Fragment base that adds no behavior beyond the inherited onCreate.
 */
package imagenes.dioses.egipcios;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public abstract class BaseFragment extends Fragment {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
