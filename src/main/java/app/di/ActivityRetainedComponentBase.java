package app.di;

import components.GeneratedComponent;
import retained.RetainedComponent;

/**
 * A single retained component implements every retained-scope interface listed here.
 */
public abstract class ActivityRetainedComponentBase implements RetainedComponent, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, GeneratedComponent {

}
