package me.daltavia;

/**
 * The ids of the app module's binding variables, as DataBinderMapperImpl.BindingVariableNames names
 * them; setVariable takes them.
 */
public class BR {
  public static final int _all = 0;

  public static final int isSelected = 1;

  public static final int model = 2;

  public static final int viewModel = 3;
}
