// Stand-in for uCrop's crop-screen callback interface (listener.CropListener is its name in the app's
// copy of uCrop's listeners, ui/crop): the app calls none of its members.
package listener;

public interface CropListener {
}
