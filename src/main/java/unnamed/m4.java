package unnamed;

public interface m4 {}
