package app.core;

public interface ActivityResultCaller {
   FragmentOp registerForActivityResult(ResultContract contract, ResultCallback callback);
}
