package app.core;

public interface PositionListener extends TimeListener {
   void onPosition(long position);
}
