package unnamed;

public interface h7 {}
