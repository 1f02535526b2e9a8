package app.core;

public final class ActionTask implements Action {
   public final Object argument;
   public final boolean flag;
   public final int kind;
   public final Object target;

   public ActionTask(TwoArgFunction callback, ToggleItem item, boolean flag) {
      this.kind = 2;
      this.target = callback;
      this.argument = item;
      this.flag = flag;
   }

   public ActionTask(boolean flag, Object target, Object argument, int kind) {
      this.kind = kind;
      this.flag = flag;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      UnitResult unit = UnitResult.INSTANCE;
      Object argument = this.argument;
      Object target = this.target;
      boolean flag = this.flag;
      switch(kind) {
      case 0:
         TagItem tag = (TagItem)argument;
         Repository tagRepository = (Repository)target;
         String value = tag.value;
         if (flag) {
            tagRepository.remove(value);
         } else {
            tagRepository.add(value);
         }
         return unit;
      case 1:
         CategoryEntry entry = (CategoryEntry)argument;
         Repository entryRepository = (Repository)target;
         if (flag) {
            entryRepository.remove(entry.getKey());
         } else {
            entryRepository.add(entry.getKey());
         }
         return unit;
      case 2:
         ((TwoArgFunction)target).invoke(((ToggleItem)argument).value, !flag);
         return unit;
      default:
         if (flag) {
            ((OneArgFunction)target).invoke((TmdbPersonCreditItem)argument);
         }
         return unit;
      }
   }
}
