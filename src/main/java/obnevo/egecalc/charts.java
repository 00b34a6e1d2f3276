package obnevo.egecalc;

// Another screen of the app; extrasubs names it and calls nothing of it.
public class charts 
{
}
