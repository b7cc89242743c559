/**
 * Declares the module, requiring java.desktop for the Swing frames and dialogs.
 */
module bru14 {
	requires java.desktop;
	requires java.base;
}
