package app.di;

import components.GeneratedComponent;
import factories.ViewModelFactories;

/**
 * Exposes the view model map entry point; ViewModelMapImpl supplies the map.
 */
public abstract class ViewModelComponentBase implements ViewModelFactories.MapEntryPoint, GeneratedComponent {

}
